/*
 * Country-change listener type for the country code picker, built with the direct-message screen.
 */
package app.handlers;

import com.raldalia.directchatmessages.activity.DirectMsgActivity;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class CountryPickerListener implements CountryCodePicker.OnCountryChangeListener {
    public CountryPickerListener(DirectMsgActivity activity) {
    }
}
