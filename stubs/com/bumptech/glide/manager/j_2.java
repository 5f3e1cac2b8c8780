// Stand-in for an ads SDK graph type.
package com.bumptech.glide.manager;

import app.di.*;

public class j_2 {
    public static Provider o;
}
