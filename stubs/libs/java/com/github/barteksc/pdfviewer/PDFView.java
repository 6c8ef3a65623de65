// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer), which no registry
// here serves: only the members the app calls. It is a plain layout until a document is shown, and then
// shows the document's pages one under another, each as wide as the view, in a scroll view; the
// document's metadata comes from PdfiumAndroid (served) once one is open, and is null before.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private PdfDocument.Meta documentMeta;
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public PdfDocument.Meta getDocumentMeta() {
        return documentMeta;
    }

    /** The shown document's page count; 0 before one is loaded. */
    public int getPageCount() {
        return pageCount;
    }

    /** Starts configuring a document given as the bytes of a PDF file. */
    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)");
    private static final Pattern CONTENTS = Pattern.compile("/Contents\\s*\\[?((?:\\s*\\d+\\s+\\d+\\s+R)+)");
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+\\d+\\s+R");
    /** The text operators drawn: a font size (Tf), a move (Td, TD), a string shown (Tj), a text object's start (BT). */
    private static final Pattern TEXT = Pattern.compile(
            "(-?[\\d.]+)\\s+Tf|(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+T[dD]|\\(((?:\\\\.|[^\\\\)])*)\\)\\s*Tj|\\bBT\\b");

    /** A PDF file's page objects, in file order: each as its media box and its content streams' text. */
    private static List<Page> pages(byte[] bytes) {
        List<Page> pages = new ArrayList<>();
        String text = new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            return pages;
        }
        Map<String, String> objects = new LinkedHashMap<>();
        Matcher m = OBJECT.matcher(text);
        while (m.find()) {
            objects.put(m.group(1), m.group(2));
        }
        for (String dict : objects.values()) {
            if (!PAGE.matcher(dict).find()) {
                continue;
            }
            Matcher box = MEDIA_BOX.matcher(dict);
            if (!box.find()) {
                box = MEDIA_BOX.matcher(text);
            }
            float[] b = box.find(0) ? new float[] {Float.parseFloat(box.group(1)), Float.parseFloat(box.group(2)),
                    Float.parseFloat(box.group(3)), Float.parseFloat(box.group(4))} : new float[] {0, 0, 612, 792};
            StringBuilder content = new StringBuilder();
            Matcher contents = CONTENTS.matcher(dict);
            if (contents.find()) {
                Matcher ref = REF.matcher(contents.group(1));
                while (ref.find()) {
                    String stream = objects.get(ref.group(1));
                    if (stream != null && stream.contains("stream")) {
                        int start = stream.indexOf("stream") + 6;
                        int end = stream.lastIndexOf("endstream");
                        content.append(stream, start, end > start ? end : stream.length()).append('\n');
                    }
                }
            }
            pages.add(new Page(b, content.toString()));
        }
        return pages;
    }

    /** A page read from the file: its media box (x0 y0 x1 y1, in points) and its content stream. */
    private static final class Page {
        final float[] box;
        final String content;

        Page(float[] box, String content) {
            this.box = box;
            this.content = content;
        }
    }

    /** Shows the document's pages one under another, on the view's colour between them. */
    private void showPages(PdfiumCore core, PdfDocument document, List<Page> read, int pages) {
        removeAllViews();
        ScrollView scroll = new ScrollView(getContext());
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int spacing = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, i == 0 ? 0 : spacing, 0, 0);
            column.addView(new PageView(core, document, i, document == null ? read.get(i) : null), params);
        }
        scroll.addView(column);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * One page, as wide as the view and as high as its page's shape: rendered by PdfiumAndroid, or
     * where its native library cannot load (a desktop JVM), drawn from its content stream's text.
     */
    private final class PageView extends View {
        private final PdfiumCore core;
        private final PdfDocument document;
        private final int index;
        private final Page page;
        private final float widthPoints;
        private final float heightPoints;
        private Bitmap rendered;

        PageView(PdfiumCore core, PdfDocument document, int index, Page page) {
            super(PDFView.this.getContext());
            this.core = core;
            this.document = document;
            this.index = index;
            this.page = page;
            widthPoints = page != null ? page.box[2] - page.box[0] : core.getPageWidthPoint(document, index);
            heightPoints = page != null ? page.box[3] - page.box[1] : core.getPageHeightPoint(document, index);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, Math.round(width * heightPoints / widthPoints));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE);
            if (page == null) {
                if (rendered == null || rendered.getWidth() != getWidth() || rendered.getHeight() != getHeight()) {
                    rendered = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    core.openPage(document, index);
                    core.renderPageBitmap(document, rendered, index, 0, 0, getWidth(), getHeight());
                }
                canvas.drawBitmap(rendered, 0, 0, null);
                return;
            }
            float scale = getWidth() / widthPoints;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            float x = 0;
            float y = 0;
            float size = 12;
            Matcher op = TEXT.matcher(page.content);
            while (op.find()) {
                if (op.group(1) != null) {
                    size = Float.parseFloat(op.group(1));
                } else if (op.group(2) != null) {
                    x += Float.parseFloat(op.group(2));
                    y += Float.parseFloat(op.group(3));
                } else if (op.group(4) != null) {
                    paint.setTextSize(size * scale);
                    canvas.drawText(op.group(4).replaceAll("\\\\(.)", "$1"), (x - page.box[0]) * scale, (page.box[3] - y) * scale, paint);
                } else {
                    x = 0;
                    y = 0;
                }
            }
        }
    }

    /**
     * The document's settings; load() opens it with PdfiumCore, keeps its metadata and reports its
     * page count to the load listener (or the failure to the error listener).
     */
    public final class Configurator {
        private final byte[] bytes;
        private int defaultPage;
        private com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener onLoad;
        private com.github.barteksc.pdfviewer.listener.OnErrorListener onError;

        private Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        public Configurator onLoad(com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator onError(com.github.barteksc.pdfviewer.listener.OnErrorListener listener) {
            this.onError = listener;
            return this;
        }

        public void load() {
            int pages;
            PdfiumCore core = null;
            PdfDocument document = null;
            List<Page> read = null;
            try {
                core = new PdfiumCore(getContext());
                document = core.newDocument(bytes);
                documentMeta = core.getDocumentMeta(document);
                pages = core.getPageCount(document);
            } catch (Throwable t) {
                // PdfiumAndroid's native library is built for Android devices only: on a desktop
                // JVM (the tests' host) it cannot load, and the pages are read from the file's
                // page objects instead. A file with none is not a PDF.
                document = null;
                read = t instanceof LinkageError ? pages(bytes) : new ArrayList<>();
                pages = read.size();
                if (pages == 0) {
                    if (onError != null) {
                        onError.onError(t);
                    }
                    return;
                }
            }
            pageCount = pages;
            showPages(core, document, read, pages);
            if (onLoad != null) {
                onLoad.loadComplete(pages);
            }
        }
    }
}
