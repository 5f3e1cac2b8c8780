package app.handlers;

import com.raldalia.directchatmessages.activity.DirectMsgActivity;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class CountryPickerListener implements CountryCodePicker.b_2 {
    public CountryPickerListener(DirectMsgActivity activity) {
    }
}
