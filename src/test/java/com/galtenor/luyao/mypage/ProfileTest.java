/*
 * Exercises the profile screens opened from the 我的 tab: renaming, the 30-character signature limit
 * and replacing the head portrait from a camera result. The camera result arrives either as a
 * bitmap or as a file Uri. It also covers the real-name check with a valid and an invalid ID
 * number, and delete on an empty album. openProfile signs in, opens the tab, waits for the
 * member's name, taps the given entry and clears started activities, so later null checks see only
 * what the test caused. Results are read from toasts, freshly opened ModifyActivity screens, the
 * result intent and, for the portrait, Myapp's address after signing in again.
 */
package com.galtenor.luyao.mypage;

import static com.galtenor.luyao.AppFlow.await;
import static com.galtenor.luyao.AppFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.mypage.activity.AddphotosActivity;
import com.galtenor.luyao.mypage.activity.ModifyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** The member's own data (我的 → 个人资料): name, signature, head portrait and the real-name check. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Phone number of the student fixture account, whose profile opens through ll_ziliaotwo; the
     * senior accounts use ll_ziliao.
     */
    private static final String STUDENT = "13900000002";

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void newNameIsShownInTheProfile() {
        Activity profile = openProfile(STUDENT, "李明", R.id.ll_ziliaotwo);
        assertTrue(AppFlow.visibleTexts(profile).containsAll(Arrays.asList("头像", "昵称", "性别", "学校")));
        tap(profile, R.id.rl_setting02);
        Activity name = AppFlow.follow(profile);
        ((EditText) name.findViewById(R.id.et_name)).setText("李小明");
        tap(name, R.id.tv_preservation);

        assertTrue(await(() -> ShadowToast.showedToast("修改成功")));
        // A freshly opened ModifyActivity must show the new name, so the change outlives the edit
        // screen.
        assertTrue(AppFlow.shows(AppFlow.open(ModifyActivity.class, null), "李小明"));
    }

    @Test
    public void verifiedSeniorCannotRename() {
        Activity profile = openProfile("13800000001", "陈思远", R.id.ll_ziliao);
        tap(profile, R.id.rl_setting02);

        // For a verified senior the name row starts no edit screen.
        assertNull(Shadows.shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void signatureStopsAtThirtyCharacters() {
        Activity profile = openProfile(STUDENT, "李明", R.id.ll_ziliaotwo);
        tap(profile, R.id.rl_autograph);
        Activity sign = AppFlow.follow(profile);
        EditText field = sign.findViewById(R.id.et_autograph);
        field.setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十");
        field.setSelection(30);
        // The field already holds 30 characters, so the extra one inserted at the end must be
        // dropped, leaving a length of 30 and a counter of 30/30.
        field.getText().insert(30, "多");

        assertEquals(30, field.length());
        assertEquals("30/30", ((TextView) sign.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the chosen photo is shown from its file
    public void photoFromTheCameraBecomesTheHeadPortrait() {
        Activity profile = openProfile(STUDENT, "李明", R.id.ll_ziliaotwo);
        String before = Myapp.getAddress();
        tap(profile, R.id.rl_setting);
        Activity head = AppFlow.follow(profile);
        ShadowActivity shadow = Shadows.shadowOf(head);
        // Permissions are granted before tv_head is tapped, so the camera choice starts its
        // capture request instead of asking for them.
        shadow.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(head, R.id.tv_head);
        View chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("打开相机", ((TextView) chooser.findViewById(R.id.button_camera)).getText().toString());
        assertEquals("打开相册", ((TextView) chooser.findViewById(R.id.button_album)).getText().toString());
        chooser.findViewById(R.id.button_camera).performClick();
        // The camera result carries an 8 by 8 bitmap in the data extra; the next test returns a
        // file Uri instead.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // receiveResult hands this intent back for the request the camera button started, as if
        // the camera had returned a photo.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, photo);
        tap(head, R.id.tv_preservation);

        assertTrue(await(() -> ShadowToast.showedToast("头像修改成功")));
        // The uploaded image's URL comes back in the screen's result intent under imageUrl, and it
        // must differ from the address held before.
        String url = shadow.getResultIntent().getStringExtra("imageUrl");
        assertNotEquals(before, url);
        AppFlow.signIn(STUDENT, "abc123");
        // After a fresh sign-in Myapp's address must become that URL, showing the backend kept the
        // new portrait.
        assertTrue(await(() -> url.equals(Myapp.getAddress())));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo file is decoded
    public void photoFileFromTheCameraCanBeSaved() throws IOException {
        Activity profile = openProfile(STUDENT, "李明", R.id.ll_ziliaotwo);
        tap(profile, R.id.rl_setting);
        Activity head = AppFlow.follow(profile);
        ShadowActivity shadow = Shadows.shadowOf(head);
        shadow.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(head, R.id.tv_head);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.button_camera).performClick();
        // A real JPEG is written to a temporary file so the screen has something to decode from
        // the returned Uri.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        tap(head, R.id.tv_preservation);

        assertTrue(await(() -> ShadowToast.showedToast("头像修改成功")));
    }

    @Test
    public void realNameCheckMarksTheProfileVerified() {
        Activity auth = openRealNameCheck();
        ((EditText) auth.findViewById(R.id.et_name)).setText("孙浩然");
        ((EditText) auth.findViewById(R.id.et_ID)).setText("110105200001011238");
        tap(auth, R.id.iv_submission);

        // The screen closing itself is the sign of a successful check, so isFinishing is polled
        // until it turns true.
        assertTrue(await(auth::isFinishing));
        assertTrue(AppFlow.shows(AppFlow.open(ModifyActivity.class, null), "已认证"));
    }

    @Test
    public void idCardNumberWithAWrongCheckDigitIsRefused() {
        Activity auth = openRealNameCheck();
        ((EditText) auth.findViewById(R.id.et_name)).setText("孙浩然");
        ((EditText) auth.findViewById(R.id.et_ID)).setText("110105200001011239");
        tap(auth, R.id.iv_submission);

        assertEquals("身份证错误", ShadowToast.getTextOfLatestToast());
        assertFalse(auth.isFinishing());
    }

    @Test
    public void deleteOnAnEmptyAlbumKeepsThePhotoScreen() {
        AppFlow.signIn(STUDENT, "abc123");
        // The empty album extra makes the screen start with no photos.
        Intent album = new Intent(AppFlow.context(), AddphotosActivity.class).putExtra("album", "");
        Activity photos = AppFlow.open(AddphotosActivity.class, album);
        tap(photos, R.id.text_Preservation);

        // Tapping delete with no photos must leave the button label at 删除.
        assertEquals("删除", ((TextView) photos.findViewById(R.id.text_Preservation)).getText().toString());
    }

    /** The profile of a senior who has not passed the real-name check yet, then its 实名认证 row. */
    private static Activity openRealNameCheck() {
        Activity profile = openProfile("13800000005", "孙浩然", R.id.ll_ziliao);
        // The senior used here has not passed the check, so the profile shows 未认证 before the test
        // starts it.
        assertTrue(AppFlow.visibleTexts(profile).contains("未认证"));
        tap(profile, R.id.rl_realname);
        return AppFlow.follow(profile);
    }

    /** Signs in, opens 我的 once it shows the member's name, and taps the profile entry (ll_ziliao or ll_ziliaotwo). */
    private static Activity openProfile(String tel, String memberName, int entry) {
        AppFlow.signIn(tel, "abc123");
        Activity main = AppFlow.open(MainActivity.class, null);
        tap(main, R.id.tv_tab_my);
        // Waiting for the name ensures the tab has loaded the member before the profile entry is
        // tapped.
        assertTrue(AppFlow.shows(main, memberName));
        tap(main, entry);
        Activity profile = AppFlow.follow(main);
        assertTrue(AppFlow.shows(profile, memberName));
        Shadows.shadowOf(profile).clearNextStartedActivities(); // MainActivity's storage permission request
        return profile;
    }
}
