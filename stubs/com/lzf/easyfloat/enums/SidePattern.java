// Stand-in for EasyFloat's SidePattern, written for this project (snapping after a drag; the app's float is not draggable).
package com.lzf.easyfloat.enums;

public enum SidePattern {
    RESULT_SIDE
}
