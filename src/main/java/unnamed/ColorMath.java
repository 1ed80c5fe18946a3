/*
 * Static helpers for packed ARGB ints: source-over compositing of two colors, replacing a color's
 * alpha, and converting XYZ coordinates to an sRGB color.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorMath {
    static {
        // Allocated but never stored.
        new ThreadLocal<>();
    }

    /**
     * Weights one channel by both alphas and divides by the output alpha, truncating; a zero
     * output alpha returns 0 so there is no division by zero.
     */
    public static int blendChannel(int channelFg, int alphaFg, int channelBg, int alphaBg, int outAlpha) {
        if (outAlpha == 0) {
            return 0;
        }
        return (((255 - alphaFg) * (channelBg * alphaBg)) + ((channelFg * 255) * alphaFg)) / (outAlpha * 255);
    }

    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // Combined coverage is 255 minus the product of both transparencies. Example: alphas 128
        // and 255 give 255, because an opaque background leaves no transparency.
        int outAlpha = 255 - (((255 - fgAlpha) * (255 - bgAlpha)) / 255);
        // Example: a foreground with alpha 128 over an opaque background gives (127*bg +
        // 128*fg)/255 for each channel.
        return Color.argb(
            outAlpha,
            blendChannel(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, outAlpha),
            blendChannel(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, outAlpha),
            blendChannel(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, outAlpha)
            );
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            // An alpha outside 0..255 is reported, and 0 is returned if the report call returns.
            ErrorReporter.fail("alpha must be between 0 and 255.");
            return 0;
        }
        // Keeps the low 24 RGB bits and puts alpha in the top byte: withAlpha(0xFF336699, 0x80)
        // yields 0x80336699.
        return (alpha << 24) | (color & 16777215);
    }

    public static int xyzToColor(double x, double y, double z) {
        // Inputs use a 0–100 scale; dividing by 100 after the linear combination gives linear RGB
        // roughly in 0..1.
        double red = (((-0.4986d) * z) + (((-1.5372d) * y) + (3.2406d * x))) / 100.0d;
        double green = ((0.0415d * z) + ((1.8758d * y) + ((-0.9689d) * x))) / 100.0d;
        double blue = ((((0.0557d * x) + ((-0.204d) * y)) + (1.057d * z)) / 100.0d);
        // sRGB transfer curve: linear scaling at or below 0.0031308 and a 1/2.4 power above it.
        double red2 = red > 0.0031308d ? (Math.pow(red, 1.0d / 2.4d) * 1.055d) - 0.055d : 12.92d * red;
        double green2 = green > 0.0031308d ? (Math.pow(green, 1.0d / 2.4d) * 1.055d) - 0.055d : 12.92d * green;
        double blue2 = blue > 0.0031308d ? (Math.pow(blue, 1.0d / 2.4d) * 1.055d) - 0.055d : 12.92d * blue;
        int roundedR = (int) Math.round(red2 * 255.0d);
        // Out-of-gamut results are clamped into 0..255 per channel; x=y=z=0 gives opaque black.
        if (roundedR < 0) {
            roundedR = 0;
        } else {
            roundedR = Math.min(roundedR, 255);
        }
        int roundedG = (int) Math.round(green2 * 255.0d);
        if (roundedG < 0) {
            roundedG = 0;
        } else {
            roundedG = Math.min(roundedG, 255);
        }
        int roundedB = (int) Math.round(blue2 * 255.0d);
        if (roundedB < 0) {
            roundedB = 0;
        } else {
            roundedB = Math.min(roundedB, 255);
        }
        return Color.rgb(roundedR, roundedG, roundedB);
    }
}
