// Stand-in for the app's hidden-string decoder (com.bumptech.glide.manager.b_2): decodes nothing,
// it hands back the number itself as text.
package com.bumptech.glide.manager;

public class b_2 {
    public static String c(long id) {
        return String.valueOf(id);
    }
}
