/* Stand-in for the wheelview part of Android-PickerView (not served by the registry): the text a picker shows for an item. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
