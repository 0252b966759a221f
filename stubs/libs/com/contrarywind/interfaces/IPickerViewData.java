// Stand-in for com.contrarywind:wheelview: IPickerViewData, an item that names itself in a picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
