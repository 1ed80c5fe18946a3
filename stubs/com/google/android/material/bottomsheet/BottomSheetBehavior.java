// Stand-in for Material's BottomSheetBehavior: only the shape drawable field d that is read.
package com.google.android.material.bottomsheet;

import unnamed.wj2;

public class BottomSheetBehavior {
    public wj2 d;
}
