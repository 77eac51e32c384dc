// Stand-in for FlycoDialog's OnBtnClickL: told when a dialog button is tapped.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
