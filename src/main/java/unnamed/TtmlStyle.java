/*
 * Holds one TTML style whose attributes count as unset when they hold -1 for int flags, null for
 * references, a false has-flag for colors, or Float.MAX_VALUE for shear. merge fills only unset
 * attributes from an ancestor, so values already set win, and a null ancestor changes nothing.
 */
package unnamed;

import android.text.Layout;

public final class TtmlStyle {
    public int italic = -1;
    public int fontSizeUnit = -1;
    public float fontSize;
    public String target;
    public String id;
    public int color;
    public int underline = -1;
    public int backgroundColor;
    public int linethrough = -1;
    public TextEmphasis textEmphasis;
    public float shear = Float.MAX_VALUE;

    public int bold = -1;
    public boolean hasColor;
    public int rubyType = -1;

    public int textCombine = -1;
    public String fontFamily;
    public Layout.Alignment multiRowAlign;
    public boolean hasBackgroundColor;
    public Layout.Alignment textAlign;
    public String tag;
    public int rubyPosition = -1;

    /**
     * Example: bold 1 with ancestor bold 0 keeps 1, while bold -1 takes the ancestor's value,
     * which may itself be -1 and so stay unset.
     */
    public void merge(TtmlStyle ancestor) {
        if (ancestor == null) {
            return;
        }
        // A color is copied only when the ancestor actually has one, so the has-flag and the value
        // always change together.
        if (!hasColor && ancestor.hasColor) {
            color = ancestor.color;
            hasColor = true;
        }
        if (bold == -1) {
            bold = ancestor.bold;
        }
        if (italic == -1) {
            italic = ancestor.italic;
        }
        if (fontFamily == null && ancestor.fontFamily != null) {
            fontFamily = ancestor.fontFamily;
        }
        if (underline == -1) {
            underline = ancestor.underline;
        }
        if (linethrough == -1) {
            linethrough = ancestor.linethrough;
        }
        if (textCombine == -1) {
            textCombine = ancestor.textCombine;
        }
        if (textAlign == null && ancestor.textAlign != null) {
            textAlign = ancestor.textAlign;
        }
        if (multiRowAlign == null && ancestor.multiRowAlign != null) {
            multiRowAlign = ancestor.multiRowAlign;
        }
        if (rubyPosition == -1) {
            rubyPosition = ancestor.rubyPosition;
        }
        if (fontSizeUnit == -1) {
            // Always set the fontSize property together with the fontSizeUnit property.
            fontSizeUnit = ancestor.fontSizeUnit;
            fontSize = ancestor.fontSize;
        }
        if (textEmphasis == null) {
            textEmphasis = ancestor.textEmphasis;
        }
        // Float.MAX_VALUE marks shear as unset, so 0 remains an ordinary value that is not
        // overwritten.
        if (shear == Float.MAX_VALUE) {
            shear = ancestor.shear;
        }
        // target and tag are copied even when the ancestor's is null, so in that case they simply
        // stay null.
        if (target == null) {
            target = ancestor.target;
        }
        if (tag == null) {
            tag = ancestor.tag;
        }
        if (!hasBackgroundColor && ancestor.hasBackgroundColor) {
            backgroundColor = ancestor.backgroundColor;
            hasBackgroundColor = true;
        }
        if (rubyType == -1) {
            rubyType = ancestor.rubyType;
        }
    }
}
