/*
 * Callback that receives the icon style the user picks from the list.
 */
package cz.lorrolin.shorty.create.adapter;

import cz.lorrolin.shorty.create.model.IconStyle;

public interface IconStyleListener {
    void onIconStylePicked(IconStyle style);
}
