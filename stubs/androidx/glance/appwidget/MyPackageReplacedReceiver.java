// Stand-in for glance's MyPackageReplacedReceiver: a is its receiver state.
package androidx.glance.appwidget;

public final class MyPackageReplacedReceiver {
    public static int a;
}
