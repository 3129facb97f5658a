// Stand-in for Tencent TEduBoard (com.tencent.teduboard.TEduBoardController, TEduBoardSdk 2.x): the interactive
// whiteboard. There is no board server or renderer here: the render view is a plain white view and nothing is drawn;
// boards, files, tools, colours and settings are kept as state, and navigation answers through TEduBoardCallback on the
// main thread. init() reports onTEBInit and then onTEBHistroyDataSyncCompleted (there is no history to fetch).
package com.tencent.teduboard;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TEduBoardController {

    private static final String DEFAULT_FILE = "#DEFAULT";

    /** A colour as red, green, blue and alpha (0..255). */
    public static class TEduBoardColor {
        public int red, green, blue, alpha;

        public TEduBoardColor(int red, int green, int blue, int alpha) {
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
        }

        /** From an Android colour int (ARGB). */
        public TEduBoardColor(int argb) {
            this(Color.red(argb), Color.green(argb), Color.blue(argb), Color.alpha(argb));
        }

        /** As an Android colour int (ARGB). */
        public int toInt() {
            return Color.argb(alpha, red, green, blue);
        }
    }

    /** Who joins the board. */
    public static class TEduBoardAuthParam {
        public int sdkAppId;
        public String userId;
        public String userSig;

        public TEduBoardAuthParam(int sdkAppId, String userId, String userSig) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
        }
    }

    /** Initial board settings. */
    public static class TEduBoardInitParam {
        public TEduBoardColor brushColor = new TEduBoardColor(255, 0, 0, 255);
        /** Stroke smoothing, 0 (none) .. 1. */
        public float smoothLevel = 0.1f;
    }

    /** Transcoding options of applyFileTranscode (none are needed here). */
    public static class TEduBoardTranscodeConfig {
    }

    /** The result of a file transcode (passed to onTEBFileTranscodeProgress; never produced here). */
    public static class TEduBoardTranscodeFileResult {
    }

    /** A file shown on the board and its pages. */
    public static class TEduBoardFileInfo {
        public String fileId;
        public String title;
        public int pageIndex;
        public int pageCount;
    }

    public interface TEduBoardCallback {
        void onTEBError(int code, String msg);

        void onTEBWarning(int code, String msg);

        void onTEBInit();

        void onTEBHistroyDataSyncCompleted();

        void onTEBSyncData(String data);

        void onTEBUndoStatusChanged(boolean canUndo);

        void onTEBRedoStatusChanged(boolean canRedo);

        void onTEBImageStatusChanged(String boardId, String url, int status);

        void onTEBSetBackgroundImage(String url);

        void onTEBAddImageElement(String url);

        void onTEBBackgroundH5StatusChanged(String boardId, String url, int status);

        void onTEBAddBoard(List<String> boardIdList, String fileId);

        void onTEBDeleteBoard(List<String> boardIdList, String fileId);

        void onTEBGotoBoard(String boardId, String fileId);

        void onTEBGotoStep(int currentStep, int totalStep);

        void onTEBRectSelected();

        void onTEBAddTranscodeFile(String fileId);

        void onTEBAddImagesFile(String fileId);

        void onTEBDeleteFile(String fileId);

        void onTEBSwitchFile(String fileId);

        void onTEBFileUploadProgress(String path, int currentBytes, int totalBytes, int uploadSpeed, float percent);

        void onTEBFileUploadStatus(String path, int status, int code, String msg);

        void onTEBFileTranscodeProgress(String path, String errorCode, String errorMsg, TEduBoardTranscodeFileResult result);

        void onTEBH5FileStatusChanged(String fileId, int status);

        void onTEBVideoStatusChanged(String fileId, int status, float progress, float duration);
    }

    /** File upload status reported by onTEBFileUploadStatus: the upload failed. */
    public static final int TEDU_BOARD_UPLOAD_STATUS_FAILED = 2;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TEduBoardCallback> callbacks = new ArrayList<>();
    private View renderView;
    private boolean initialized;
    private int boardCounter;

    private boolean drawEnable = true;
    private boolean dataSyncEnable = true;
    private int toolType = 1;
    private int brushThin = 100;
    private TEduBoardColor brushColor = new TEduBoardColor(255, 0, 0, 255);
    private TEduBoardColor textColor = new TEduBoardColor(0, 0, 0, 255);
    private TEduBoardColor backgroundColor = new TEduBoardColor(255, 255, 255, 255);
    private TEduBoardColor globalBackgroundColor = new TEduBoardColor(255, 255, 255, 255);
    private int textSize = 320;
    private int textStyle;
    private int boardScale = 100;
    private String boardRatio = "16:9";
    private int boardContentFitMode;
    private String backgroundImage;
    private String backgroundH5;

    /** Boards of each file, in order; the default file always exists. */
    private final List<TEduBoardFileInfo> files = new ArrayList<>();
    private final List<List<String>> fileBoards = new ArrayList<>();
    private String currentFile = DEFAULT_FILE;
    private String currentBoard;

    public TEduBoardController(Context context) {
        this.context = context.getApplicationContext();
        resetBoards();
    }

    public void addCallback(TEduBoardCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(TEduBoardCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * This stub ignores authParam and roomId, and takes only the brush colour from initParam, so
     * no board service is joined; the SDK authenticates with these values and joins that room's
     * board.
     */
    public void init(TEduBoardAuthParam authParam, int roomId, TEduBoardInitParam initParam) {
        if (initParam != null && initParam.brushColor != null) {
            brushColor = initParam.brushColor;
        }
        initialized = true;
        notifyCallbacks(new Event() {
            public void send(TEduBoardCallback cb) {
                cb.onTEBInit();
            }
        });
        notifyCallbacks(new Event() {
            public void send(TEduBoardCallback cb) {
                cb.onTEBHistroyDataSyncCompleted();
            }
        });
    }

    public void uninit() {
        initialized = false;
        callbacks.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }

    public View getBoardRenderView() {
        if (renderView == null) {
            renderView = new View(context);
            renderView.setBackgroundColor(backgroundColor.toInt());
        }
        return renderView;
    }

    // ---- settings ----

    public void setDrawEnable(boolean enable) {
        drawEnable = enable;
    }

    public boolean isDrawEnable() {
        return drawEnable;
    }

    public void setDataSyncEnable(boolean enable) {
        dataSyncEnable = enable;
    }

    public boolean isDataSyncEnable() {
        return dataSyncEnable;
    }

    public void setToolType(int type) {
        toolType = type;
    }

    public int getToolType() {
        return toolType;
    }

    public void setBrushThin(int thin) {
        brushThin = thin;
    }

    public int getBrushThin() {
        return brushThin;
    }

    public void setBrushColor(TEduBoardColor color) {
        brushColor = color;
    }

    public TEduBoardColor getBrushColor() {
        return brushColor;
    }

    public void setTextColor(TEduBoardColor color) {
        textColor = color;
    }

    public TEduBoardColor getTextColor() {
        return textColor;
    }

    public void setTextSize(int size) {
        textSize = size;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextStyle(int style) {
        textStyle = style;
    }

    public int getTextStyle() {
        return textStyle;
    }

    /** The current board's background colour. */
    public void setBackgroundColor(TEduBoardColor color) {
        backgroundColor = color;
        if (renderView != null) {
            renderView.setBackgroundColor(color.toInt());
        }
    }

    public TEduBoardColor getBackgroundColor() {
        return backgroundColor;
    }

    public TEduBoardColor getGlobalBackgroundColor() {
        // Always white in this stub, which has no way to change it; the SDK reports the global
        // background colour that was set for the board.
        return globalBackgroundColor;
    }

    /** Shows an image as the board's background; mode is the fit mode. */
    public void setBackgroundImage(final String url, int mode) {
        // This stub ignores mode and only stores the url, so nothing is shown; the SDK loads the
        // image into the current board with that fit mode.
        backgroundImage = url;
        notifyCallbacks(new Event() {
            public void send(TEduBoardCallback cb) {
                cb.onTEBSetBackgroundImage(url);
            }
        });
    }

    public void setBackgroundH5(String url) {
        // This stub only stores the url. It loads no page and never sends
        // onTEBBackgroundH5StatusChanged, while the SDK loads the page into the board and reports
        // its status through that callback.
        backgroundH5 = url;
    }

    public void setBoardScale(int scale) {
        boardScale = scale;
    }

    public int getBoardScale() {
        return boardScale;
    }

    public void setBoardRatio(String ratio) {
        boardRatio = ratio;
    }

    public String getBoardRatio() {
        return boardRatio;
    }

    public void setBoardContentFitMode(int mode) {
        boardContentFitMode = mode;
    }

    public int getBoardContentFitMode() {
        return boardContentFitMode;
    }

    // ---- drawing (nothing is drawn here, so there is nothing to undo, redo or clear) ----

    public void undo() {
    }

    public void redo() {
    }

    /** Clears the drawings of the current board; with clearBackground also its background image. */
    public void clear(boolean clearBackground) {
        if (clearBackground) {
            backgroundImage = null;
        }
    }

    /** Back to one empty board in the default file, with the default settings of a new board. */
    public void reset() {
        backgroundImage = null;
        backgroundH5 = null;
        boardScale = 100;
        resetBoards();
        final String board = currentBoard;
        notifyCallbacks(new Event() {
            public void send(TEduBoardCallback cb) {
                cb.onTEBGotoBoard(board, DEFAULT_FILE);
            }
        });
    }

    // ---- boards ----

    public List<String> getBoardList() {
        List<String> all = new ArrayList<>();
        for (List<String> boards : fileBoards) {
            all.addAll(boards);
        }
        return all;
    }

    public String getCurrentBoard() {
        return currentBoard;
    }

    /** Adds a board (with an optional background image url) after the current one in the current file and shows it. */
    public String addBoard(String url) {
        final String fileId = currentFile;
        List<String> boards = boardsOf(fileId);
        final String boardId = fileId + "#" + (++boardCounter);
        boards.add(boards.indexOf(currentBoard) + 1, boardId);
        pageCountChanged(fileId);
        if (url != null && !url.isEmpty()) {
            // This stub keeps the url in the single background field shared by all boards, so
            // switching boards does not change it; in the SDK each board keeps its own background
            // image.
            backgroundImage = url;
        }
        notifyCallbacks(new Event() {
            public void send(TEduBoardCallback cb) {
                cb.onTEBAddBoard(Collections.singletonList(boardId), fileId);
            }
        });
        gotoBoard(boardId);
        return boardId;
    }

    /** Deletes a board of the current file (the current one for null); the last board of a file stays. */
    public void deleteBoard(String boardId) {
        final String fileId = currentFile;
        List<String> boards = boardsOf(fileId);
        final String id = boardId == null ? currentBoard : boardId;
        int index = boards.indexOf(id);
        if (index < 0 || boards.size() == 1) {
            return;
        }
        boards.remove(index);
        pageCountChanged(fileId);
        notifyCallbacks(new Event() {
            public void send(TEduBoardCallback cb) {
                cb.onTEBDeleteBoard(Collections.singletonList(id), fileId);
            }
        });
        if (id.equals(currentBoard)) {
            gotoBoard(boards.get(Math.min(index, boards.size() - 1)));
        }
    }

    public void gotoBoard(final String boardId) {
        for (int i = 0; i < fileBoards.size(); i++) {
            final List<String> boards = fileBoards.get(i);
            final int index = boards.indexOf(boardId);
            if (index >= 0) {
                final TEduBoardFileInfo file = files.get(i);
                final int total = boards.size();
                currentFile = file.fileId;
                currentBoard = boardId;
                file.pageIndex = index;
                notifyCallbacks(new Event() {
                    public void send(TEduBoardCallback cb) {
                        cb.onTEBGotoBoard(boardId, file.fileId);
                        cb.onTEBGotoStep(index, total);
                    }
                });
                return;
            }
        }
    }

    public void prevBoard() {
        List<String> boards = boardsOf(currentFile);
        int index = boards.indexOf(currentBoard);
        if (index > 0) {
            gotoBoard(boards.get(index - 1));
        }
    }

    public void nextBoard() {
        List<String> boards = boardsOf(currentFile);
        int index = boards.indexOf(currentBoard);
        if (index >= 0 && index < boards.size() - 1) {
            gotoBoard(boards.get(index + 1));
        }
    }

    /** Boards have no animation steps here, so a step is a board. */
    public void prevStep() {
        prevBoard();
    }

    public void nextStep() {
        nextBoard();
    }

    // ---- files ----

    public String getCurrentFile() {
        return currentFile;
    }

    public List<TEduBoardFileInfo> getFileInfoList() {
        return new ArrayList<>(files);
    }

    /** Transcoding needs the board's cloud service, which is not here: the upload is reported as failed. */
    public void applyFileTranscode(final String path, TEduBoardTranscodeConfig config) {
        notifyCallbacks(new Event() {
            public void send(TEduBoardCallback cb) {
                cb.onTEBFileUploadStatus(path, TEDU_BOARD_UPLOAD_STATUS_FAILED, -1, "no transcoding service");
            }
        });
    }

    /** Deletes a file and its boards; the default file stays. */
    public void deleteFile(final String fileId) {
        int index = fileIndex(fileId);
        if (index <= 0) {
            return;
        }
        files.remove(index);
        fileBoards.remove(index);
        notifyCallbacks(new Event() {
            public void send(TEduBoardCallback cb) {
                cb.onTEBDeleteFile(fileId);
            }
        });
        if (fileId.equals(currentFile)) {
            switchFile(DEFAULT_FILE);
        }
    }

    public void switchFile(final String fileId) {
        int index = fileIndex(fileId);
        if (index < 0) {
            return;
        }
        TEduBoardFileInfo file = files.get(index);
        currentFile = fileId;
        notifyCallbacks(new Event() {
            public void send(TEduBoardCallback cb) {
                cb.onTEBSwitchFile(fileId);
            }
        });
        gotoBoard(fileBoards.get(index).get(file.pageIndex));
    }

    // ---- internals ----

    private interface Event {
        void send(TEduBoardCallback cb);
    }

    /** Callbacks arrive later on the main thread, as the SDK's do, and only while initialised. */
    private void notifyCallbacks(final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    return;
                }
                for (TEduBoardCallback cb : new ArrayList<>(callbacks)) {
                    event.send(cb);
                }
            }
        });
    }

    private void resetBoards() {
        files.clear();
        fileBoards.clear();
        TEduBoardFileInfo file = new TEduBoardFileInfo();
        file.fileId = DEFAULT_FILE;
        file.title = DEFAULT_FILE;
        files.add(file);
        List<String> boards = new ArrayList<>();
        boards.add(DEFAULT_FILE + "#" + (++boardCounter));
        fileBoards.add(boards);
        pageCountChanged(DEFAULT_FILE);
        currentFile = DEFAULT_FILE;
        currentBoard = boards.get(0);
    }

    private int fileIndex(String fileId) {
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).fileId.equals(fileId)) {
                return i;
            }
        }
        return -1;
    }

    private List<String> boardsOf(String fileId) {
        return fileBoards.get(fileIndex(fileId));
    }

    private void pageCountChanged(String fileId) {
        int index = fileIndex(fileId);
        files.get(index).pageCount = fileBoards.get(index).size();
    }
}
