/*
 * Reads the file URL, title and material id from the intent in initView, then initData picks a
 * cache file for them. It opens a file that is already there and not empty; otherwise it downloads
 * on a new thread and comes back to the UI thread to open or report failure. showDocument opens
 * the file with PdfRenderer and only then sets the list adapter, whose rows render one page each
 * on demand. renderer and fileDescriptor are shared fields that releaseResources closes when the
 * screen goes away.
 */
package com.galtenor.luyao.circle.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtenor.luyao.R;
import com.galtenor.luyao.ask.base.BaseActivity;
import com.galtenor.luyao.utils.Downloader;

import java.io.File;
import java.io.IOException;

/**
 * Shows a PDF document (circle materials, diagnosis reports): "url" is the file, "title" the
 * title bar text, "materialsId" the circle material it belongs to (-1 for a report). The file is
 * downloaded to the cache once and its pages are drawn one below the other.
 */
public class PdfActivity extends BaseActivity {

    private ImageView imageReturn;
    private TextView textTitle;
    private ListView lvPdf;
    private TextView tvLoading;
    private String url;
    private int materialsId;
    /**
     * Set only by a successful showDocument and reset to null when opening fails, so
     * releaseResources never closes it twice.
     */
    private ParcelFileDescriptor fileDescriptor;
    /**
     * PageAdapter reads this on every call, so it must be open before the adapter is set.
     */
    private PdfRenderer renderer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initView() {
        imageReturn = (ImageView) findViewById(R.id.image_return);
        textTitle = (TextView) findViewById(R.id.text_title);
        lvPdf = (ListView) findViewById(R.id.lv_pdf);
        tvLoading = (TextView) findViewById(R.id.tv_loading);
        url = getIntent().getStringExtra("url");
        // -1 when the extra is missing, which makes initData name the cache file from the URL
        // hash.
        materialsId = getIntent().getIntExtra("materialsId", -1);
        textTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        // A missing or empty URL stops here, before a cache file name is built from it.
        if (url == null || url.isEmpty()) {
            tvLoading.setText("文件地址无效");
            return;
        }
        // Same material, same cache file: reopening it does not download again.
        final File file = new File(getCacheDir(), "pdf_" + (materialsId >= 0 ? "m" + materialsId : Integer.toHexString(url.hashCode())) + ".pdf");
        // A zero-length leftover counts as absent, so it is downloaded again rather than opened.
        if (file.exists() && file.length() > 0) {
            showDocument(file);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The blocking download runs off the UI thread, and only its true or false result
                // is passed back.
                final boolean ok = Downloader.download(url, file);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the screen is closing by the time the download ends, no views are
                        // touched; a file that downloaded stays cached for next time.
                        if (isFinishing()) {
                            return;
                        }
                        if (ok) {
                            showDocument(file);
                        } else {
                            tvLoading.setText("文件加载失败");
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    protected void initListener() {
        imageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showDocument(File file) {
        try {
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fileDescriptor);
        } catch (IOException | RuntimeException | LinkageError e) {
            // Not a readable PDF, or a platform without PDF rendering: drop the cached copy so the
            // next visit downloads it again. A failed PdfRenderer leaves the descriptor open.
            if (fileDescriptor != null) {
                try {
                    fileDescriptor.close();
                } catch (IOException ignored) {
                }
            }
            // Reset so releaseResources does not close this descriptor a second time.
            fileDescriptor = null;
            file.delete();
            tvLoading.setText("文件无法打开");
            return;
        }
        // The loading text is hidden only after the renderer opened.
        tvLoading.setVisibility(View.GONE);
        lvPdf.setAdapter(new PageAdapter());
    }

    /**
     * One row per page, drawn when the row is shown at the list's width.
     */
    private class PageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return renderer.getPageCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are only ever created as ImageViews here, so a recycled view can be cast and
            // reused.
            ImageView pageView = (ImageView) convertView;
            if (pageView == null) {
                pageView = new ImageView(PdfActivity.this);
                pageView.setAdjustViewBounds(true);
                pageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // PdfRenderer allows one open page at a time, so each page is closed before getView
            // returns.
            PdfRenderer.Page page = renderer.openPage(position);
            // Before the list has been laid out its width is 0, so the screen width is used
            // instead.
            int width = parent.getWidth() > 0 ? parent.getWidth() : getResources().getDisplayMetrics().widthPixels;
            // Height keeps the page's aspect ratio: width 1080 on a 612 by 792 page gives 1080 *
            // 792 / 612 = 1397 after integer division; both Math.max calls keep a zero size from
            // dividing by zero or making an empty bitmap.
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // PDF pages have no background of their own.
            bitmap.eraseColor(Color.WHITE);
            // With no clip and no transform, the page is scaled to fill the whole bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            pageView.setImageBitmap(bitmap);
            return pageView;
        }
    }

    @Override
    protected void releaseResources() {
        // Null when no document was opened, for example after a failed download.
        if (renderer != null) {
            // The renderer is closed before the descriptor it reads from.
            renderer.close();
        }
        if (fileDescriptor != null) {
            try {
                fileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
