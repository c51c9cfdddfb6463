/* Stand-in for the pickerview library's DefaultTopBar (not served by any registry reachable here): the bar above a picker, holding its title. */
package org.jaaksi.pickerview.topbar;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title only; the library's bar adds cancel and confirm buttons.
 */
public class DefaultTopBar extends LinearLayout {
    private final TextView title;

    public DefaultTopBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        title.setTextSize(16);
        addView(title);
    }

    public TextView getTitleView() {
        return title;
    }
}
