// Stand-in for Material's SideSheetBehavior: d is its drag state.
package com.google.android.material.sidesheet;

public final class SideSheetBehavior {
    public int d;
}
