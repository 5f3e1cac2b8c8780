// Stand-in for an ads SDK graph type.
package com.bumptech.glide.manager;

import app.di.*;

public class h_2 {
    public static Provider x;
}
