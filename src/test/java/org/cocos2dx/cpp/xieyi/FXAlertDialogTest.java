/*
 * Robolectric tests that show the dialog for both values of its flag, then read its text views or
 * click them. Each show call builds a fresh activity and dialog and registers results::append as
 * the listener, so every reported choice lands in results as "true" or "false".
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lsxxzxwld.hlx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {

    /**
     * Shared with the dialog, so tappedLinkFires must attach its span before calling show.
     */
    private final SpannableString ss = new SpannableString("协议");
    private final StringBuilder results = new StringBuilder();
    private FXAlertDialog dialog;

    private void show(boolean isAgree) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), ss, isAgree);
        dialog.setListener(results::append);
        dialog.show();
        // Runs queued main-thread work so the views are filled before they are asserted.
        Robolectric.flushForegroundThreadScheduler();
    }

    private String texts() {
        String texts = "";
        // This order (title, rule text, left button, right button) fixes the order of the
        // pipe-separated parts in the expected strings.
        for (int id : new int[] {R.id.fx_id_real_tip, R.id.fx_tv_new_rule, R.id.fx_btn_realname_next, R.id.fx_btn_realname_ok}) {
            texts += ((TextView) dialog.findViewById(id)).getText() + "|";
        }
        return texts;
    }

    @Test
    public void agreementPrompt() {
        show(true);
        assertEquals("用户协议|协议|不同意|同意|", texts());
    }

    @Test
    public void secondAskPrompt() {
        show(false);
        assertEquals("温馨提示|协议|取消授权|我再想想|", texts());
    }

    @Test
    public void buttonsReportChoice() {
        show(true);
        // Back must not close the dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.fx_btn_realname_ok).performClick();
        assertFalse(dialog.isShowing());
        show(false);
        dialog.findViewById(R.id.fx_btn_realname_next).performClick();
        assertFalse(dialog.isShowing());
        // The OK button in agree mode reports true; the next button in second-ask mode reports
        // false.
        assertEquals("truefalse", results.toString());
    }

    @Test
    public void tappedLinkFires() {
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                results.append("link");
            }
        }, 0, 2, 0);
        show(true);
        // A lone ACTION_UP at (1,1) falls inside the two spanned characters; the result must be
        // exactly "link", so the tap reports no choice.
        dialog.findViewById(R.id.fx_tv_new_rule).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("link", results.toString());
    }
}
