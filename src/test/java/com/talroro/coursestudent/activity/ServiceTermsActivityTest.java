/*
 * Opens the service terms from the link on the registration page. It checks the navigation title,
 * that the terms text appears somewhere in the window, and that the left navigation button closes
 * the page. text flattens a view tree into the strings of its TextViews so the terms can be
 * searched in one piece.
 */
package com.talroro.coursestudent.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroro.coursestudent.R;
import com.talroro.standin.NPServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J4：从注册页打开服务条款 */
public class ServiceTermsActivityTest extends NPServerTestBase {

    private static String text(View v) {
        // A TextView, including subclasses such as Button and EditText, contributes its text plus
        // a newline; a ViewGroup contributes its children in order; any other view contributes
        // nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    @Test
    public void termsLinkShowsTheTerms() throws Exception {
        RegisterUserActivity register = Robolectric.buildActivity(RegisterUserActivity.class).setup().get();
        register.findViewById(R.id.txthexstudyTitle).performClick();
        ServiceTermsActivity a = Robolectric.buildActivity(ServiceTermsActivity.class,
                shadowOf(register).getNextStartedActivity()).setup().get();
        assertEquals(a.getString(R.string.service_terms_title), ((TextView) a.findViewById(R.id.navitationTitleName)).getText());
        assertTrue(text(a.getWindow().getDecorView()).contains("用户应遵守国家法律法规"));
        a.findViewById(R.id.navitationLeftBut).performClick();
        assertTrue(a.isFinishing());
    }
}
