/*
 * Robolectric tests of the article publishing screen. write signs in a senior member, opens the
 * screen, picks a type from its list and types the title and text. pickCover writes a small PNG to
 * the cache, serves it through the Gallery provider and answers the screen's pick intent with it.
 * publish taps the save button and confirms the dialog. The tests check that a complete article
 * reaches the article list, and that a missing type, a missing cover or a cover file named .gif is
 * refused with a toast.
 */
package com.galtenor.luyao.spot;

import static com.galtenor.luyao.AppFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtenor.luyao.AppFlow;
import com.galtenor.luyao.R;
import com.galtenor.luyao.consult.activity.ArticleActivity;
import com.galtenor.luyao.spot.activity.ReleaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Publishing an article (ReleaseActivity): a verified senior picks its type, writes title and text, adds a cover from
 * the gallery and publishes; the cover goes up through the backend's upload path first, then the article, which the
 * article list then shows under its type.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked cover is decoded from its file and written again for upload
public class ReleaseActivityTest {

    /**
     * Every test signs in as this member before opening the screen.
     */
    private static final String SENIOR = "13800000001"; // 陈思远
    private static final String TITLE = "强基计划面试的三个准备";

    @Rule
    public final TestRule backend = AppFlow.backend();

    @Test
    public void publishedArticleIsListedUnderItsType() throws IOException {
        ReleaseActivity release = write("升学资讯", TITLE, "提前准备自我介绍和专业兴趣的材料。");
        pickCover(release, "cover.png");
        publish(release);

        // Polls for up to ten seconds in steps of 200 until the screen is finishing, because the
        // cover upload and the article publish run one after the other.
        long end = System.currentTimeMillis() + 10000;
        while (!release.isFinishing() && System.currentTimeMillis() < end) {
            AppFlow.settle(200);
        }
        assertTrue(release.isFinishing());
        // A fresh article list is opened after publishing, so the title it shows must come from
        // the stored article.
        Activity articles = AppFlow.open(ArticleActivity.class, null);
        ((ViewPager) articles.findViewById(R.id.vp_pager)).setCurrentItem(2); // 推荐, 学习方法, 升学资讯
        AppFlow.settle(1000);
        assertTrue(AppFlow.shows(articles, TITLE));
    }

    @Test
    public void articleWithoutACoverIsNotPublished() {
        ReleaseActivity release = write("升学资讯", TITLE, "正文");
        tap(release, R.id.text_Preservation);

        // Type, title and text are all set here, so this toast shows that the missing cover alone
        // stops publishing.
        assertEquals("请添加封面图", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void articleWithoutATypeIsNotPublished() {
        AppFlow.signIn(SENIOR, "abc123");
        ReleaseActivity release = AppFlow.open(ReleaseActivity.class, null);
        ((EditText) release.findViewById(R.id.et_title)).setText(TITLE);
        // Neither a type nor a cover is set, and the type toast is the one that comes back, so the
        // type is checked before the cover.
        tap(release, R.id.text_Preservation);

        assertEquals("请选择文章类型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coverThatIsNotAPngOrJpgIsRefused() throws IOException {
        ReleaseActivity release = write("升学资讯", TITLE, "正文");
        // The file holds valid PNG data under a .gif name, and Gallery always reports image/png,
        // so the refusal can only come from the name.
        pickCover(release, "cover.gif");

        assertEquals("选择图片文件不正确", ShadowToast.getTextOfLatestToast());
        tap(release, R.id.text_Preservation);
        assertEquals("请添加封面图", ShadowToast.getTextOfLatestToast()); // the picked file did not become the cover
    }

    /** Signs the senior in, opens the screen, picks the type from its list and types title and text. */
    private static ReleaseActivity write(String type, String title, String text) {
        AppFlow.signIn(SENIOR, "abc123");
        ReleaseActivity release = AppFlow.open(ReleaseActivity.class, null);
        // Opens the type list; the assertion below waits until its entries show.
        tap(release, R.id.rl_method);
        assertTrue(AppFlow.shows(release, type)); // the types list has come
        View root = release.getWindow().getDecorView();
        // The decor view is measured and laid out by hand at 480 by 2000 because the RecyclerView
        // creates row views only during layout; without this, findViewHolderForAdapterPosition
        // would return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 2000);
        RecyclerView types = release.findViewById(R.id.rv_method);
        for (int i = 0; i < types.getAdapter().getItemCount(); i++) {
            View row = types.findViewHolderForAdapterPosition(i).itemView;
            if (type.equals(((TextView) row.findViewById(R.id.tv_context)).getText().toString())) {
                // Clicks every row whose text matches; if none matches, no type is picked and
                // nothing fails at this point.
                row.findViewById(R.id.ll_text).performClick();
            }
        }
        AppFlow.settle(100);
        ((EditText) release.findViewById(R.id.et_title)).setText(title);
        ((EditText) release.findViewById(R.id.et_describe)).setText(text);
        return release;
    }

    /** Taps the cover, lets the gallery answer with a picture file of that name, as the system's picker does. */
    private static void pickCover(ReleaseActivity release, String name) throws IOException {
        File picture = new File(AppFlow.context().getCacheDir(), name);
        // A 16 by 16 image filled with one colour, always saved as PNG whatever extension the name
        // has.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before the provider is registered, so the provider's query answers with this file's
        // path.
        Gallery.path = picture.getAbsolutePath();
        // Registers Gallery under the media authority, which is the authority of the content URI
        // the pick result carries below.
        Robolectric.setupContentProvider(Gallery.class, "media");

        ShadowActivity shadow = Shadows.shadowOf(release);
        // Granted up front so the tap goes straight on to the pick intent the next lines expect.
        shadow.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(release, R.id.iv_pictureone);
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The id at the end of the URI is never read: Gallery answers every query with the same
        // single row.
        Uri chosen = Uri.parse("content://media/external/images/media/7");
        // Delivers the result the way the picker would, with the chosen URI as the result's data.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(chosen));
        AppFlow.settle(500);
    }

    private static void publish(ReleaseActivity release) {
        tap(release, R.id.text_Preservation);
        // The confirmation is taken to be the latest dialog shown; the cast fails if that dialog
        // is not an AlertDialog.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The system's media store as the gallery's answer reads it: one picture, whose file path is in its DATA column. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; pickCover sets it
         * before each registration.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Ignores the uri, projection, selection and order: the cursor always has one DATA
            // column and one row.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
