// Stand-in for the MaterialDatePicker short name ClickHandler kind 7 uses (the header-toggle listener merged in).
package com.google.android.material.datepicker;

public class l_2 {
    public void W() {
    }
}
