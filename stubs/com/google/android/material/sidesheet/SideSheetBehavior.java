// Stand-in for Material's SideSheetBehavior: state is its drag state.
package com.google.android.material.sidesheet;

public final class SideSheetBehavior {
    public int state;
}
