/*
 * Builds a scrolling settings dialog in code and reports each change to a SettingsListener. show
 * copies values from a SettingsState snapshot into new switches, sliders, spinners and buttons.
 * The add helpers all append to the content layout that show creates first, so they work only
 * inside a show call, and rows appear in the order they are called. Each control gets a small
 * BoolAction, IntAction or Runnable that calls one listener method, so an edit takes effect at
 * once and the dialog returns no result. The snapshot is read only when show runs, so a fresh show
 * is needed to see updated values or button states.
 */
package com.galtenor.luyao.zhibo.tic.demo.activities;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.tencent.teduboard.TEduBoardController;

import java.util.ArrayList;
import java.util.List;

/**
 * The class room's settings dialog: audio/video switches and every whiteboard setting and action.
 * show(state) builds it from a snapshot the screen takes; each change goes at once to the
 * screen's SettingsListener. The views are made in code.
 */
public class SettingsPanelController {

    /**
     * What the panel changes. The panel calls the first name of each pair (setAudioEnabled, undo,
     * ...); by default it passes on to the second (onAudioEnable, onUndo, ...), so a screen
     * implements whichever set of names it uses.
     */
    public interface SettingsListener {
        /**
         * A screen that overrides setAudioEnabled bypasses onAudioEnable. If a screen overrides
         * neither, the empty default runs and a change from that control has no effect.
         */
        default void setAudioEnabled(boolean enabled) { onAudioEnable(enabled); }
        default void setSpeakerEnabled(boolean enabled) { onSpeakerEnable(enabled); }
        default void setCameraEnabled(boolean enabled) { onCameraEnable(enabled); }
        default void switchCamera(boolean front) { onSwitchCamera(front); }
        default void setDrawEnabled(boolean enabled) { onDrawEnable(enabled); }
        default void setDataSyncEnabled(boolean enabled) { onSyncDataEnable(enabled); }
        default void setToolType(int type) { onSetToolType(type); }
        default void setBrushThin(int thin) { onSetBrushThin(thin); }
        default void setBrushColor(int color) { onSetBrushColor(color); }
        default void setTextSize(int size) { onSetTextSize(size); }
        default void setTextColor(int color) { onSetTextColor(color); }
        default void setTextStyle(int style) { onSetTextStyle(style); }
        default void setBackgroundColor(int color) { onSetBackgroundColor(color); }
        default void setBackgroundImage(String url) { onSetBackgroundImage(url); }
        default void setBackgroundH5(String url) { onSetBackgroundH5(url); }
        default void undo() { onUndo(); }
        default void redo() { onRedo(); }
        default void clearBoard() { onClear(); }
        default void resetBoard() { onReset(); }
        default void addBoard(String url) { onAddBoard(url); }
        default void deleteBoard(String boardId) { onDeleteBoard(boardId); }
        default void gotoBoard(String boardId) { onGotoBoard(boardId); }
        default void prevStep() { onPrevStep(); }
        default void nextStep() { onNextStep(); }
        default void prevBoard() { onPrevBoard(); }
        default void nextBoard() { onNextBoard(); }
        default void setBoardScale(int scale) { onSetBoardScale(scale); }
        default void setBoardRatio(String ratio) { onSetBoardRatio(ratio); }
        default void setBoardContentFitMode(int mode) { onSetBoardContentFitMode(mode); }
        default void applyFileTranscode(String path) { onApplyFileTranscode(path); }
        default void switchFile(String fileId) { onSwitchFile(fileId); }
        default void deleteFile(String fileId) { onDeleteFile(fileId); }

        /**
         * These second names end the chain: each default does nothing, so a listener need only
         * override the actions it supports.
         */
        default void onAudioEnable(boolean enabled) { }
        default void onSpeakerEnable(boolean enabled) { }
        default void onCameraEnable(boolean enabled) { }
        default void onSwitchCamera(boolean front) { }
        default void onDrawEnable(boolean enabled) { }
        default void onSyncDataEnable(boolean enabled) { }
        default void onSetToolType(int type) { }
        default void onSetBrushThin(int thin) { }
        default void onSetBrushColor(int color) { }
        default void onSetTextSize(int size) { }
        default void onSetTextColor(int color) { }
        default void onSetTextStyle(int style) { }
        default void onSetBackgroundColor(int color) { }
        default void onSetBackgroundImage(String url) { }
        default void onSetBackgroundH5(String url) { }
        default void onUndo() { }
        default void onRedo() { }
        default void onClear() { }
        default void onReset() { }
        default void onAddBoard(String url) { }
        default void onDeleteBoard(String boardId) { }
        default void onGotoBoard(String boardId) { }
        default void onPrevStep() { }
        default void onNextStep() { }
        default void onPrevBoard() { }
        default void onNextBoard() { }
        default void onSetBoardScale(int scale) { }
        default void onSetBoardRatio(String ratio) { }
        default void onSetBoardContentFitMode(int mode) { }
        default void onApplyFileTranscode(String path) { }
        default void onSwitchFile(String fileId) { }
        default void onDeleteFile(String fileId) { }
    }

    /**
     * A snapshot of the settings shown by the panel. Screens fill one of each pair of same-meaning
     * flags (audioOn or audioEnabled, ...); the panel reads either.
     */
    public static class SettingsState {
        /**
         * The panel ORs each pair, so either flag set to true shows the switch on; clearing just
         * one of the pair does not show it off.
         */
        public boolean audioOn, audioEnabled;
        public boolean speakerOn, speakerEnabled;
        public boolean cameraOn, cameraEnabled;
        public boolean frontCamera;
        public boolean drawEnabled, drawEnable;
        public boolean dataSyncEnabled, dataSyncEnable;
        /**
         * toolType, textStyle and boardContentFitMode are used directly as spinner positions; a
         * value outside the list leaves the spinner on its first item.
         */
        public int toolType;
        public int brushThin;
        /**
         * Colours are matched to COLORS on their RGB bits only; a colour not in that list leaves
         * the spinner on its first item without sending it.
         */
        public int brushColor;
        public int textColor;
        public int textSize;
        public int textStyle;
        public int backgroundColor;
        public int globalBackgroundColor;
        /**
         * Shown on a 0..1600 slider; SeekBar clamps progress to its max, so a larger value shows
         * at the end.
         */
        public int boardScale;
        public String boardRatio;
        public int boardContentFitMode;
        public boolean canUndo;
        public boolean canRedo;
        /**
         * currentBoard and currentFile pick the starting item in the board and file spinners; a
         * null or unknown id leaves the first item shown.
         */
        public String currentBoard;
        /**
         * A null list is treated as empty, which disables the buttons that act on it.
         */
        public List<String> boardList;
        public String currentFile;
        public List<TEduBoardController.TEduBoardFileInfo> fileInfoList;
    }

    /**
     * BoolAction and IntAction each carry one control's value to a single listener call.
     */
    private interface BoolAction {
        void run(boolean value);
    }

    private interface IntAction {
        void run(int value);
    }

    /**
     * Position i is passed on as the tool type, so the order of these names is the numbering the
     * listener receives; TEXT_STYLES and FIT_MODES work the same way.
     */
    private static final String[] TOOL_NAMES = {"鼠标", "画笔", "橡皮擦", "激光笔", "直线", "空心椭圆", "空心矩形",
            "实心椭圆", "实心矩形", "点选", "框选", "文本", "缩放拖动"};
    /**
     * COLOR_NAMES and COLORS are parallel. A pick at position i sends COLORS[i], and colorIndex
     * maps a colour back to its position, so both arrays need the same order and length.
     */
    private static final String[] COLOR_NAMES = {"黑", "红", "绿", "蓝", "黄", "白"};
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.WHITE};
    private static final String[] TEXT_STYLES = {"常规", "粗体", "斜体", "粗斜体"};
    /**
     * Sent as the string itself, e.g. position 1 sends "16:9"; indexOf finds the starting
     * position.
     */
    private static final String[] RATIOS = {"4:3", "16:9"};
    private static final String[] FIT_MODES = {"不适配", "居中完整显示", "居中铺满"};

    private final Activity activity;
    private final SettingsListener listener;
    /**
     * Root of the panel being built. It is replaced on each show, and every add helper appends to
     * it.
     */
    private LinearLayout content;

    public SettingsPanelController(Activity activity, SettingsListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show(SettingsState state) {
        // A new layout per call means an earlier dialog keeps its own views and controls.
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // Padding is given in dp and converted to pixels; the top and bottom get half the side
        // padding.
        int pad = dp(16);
        content.setPadding(pad, pad / 2, pad, pad / 2);

        addTitle("音视频");
        // addSwitch applies the starting value before it attaches its listener, so opening the
        // panel sends nothing.
        addSwitch("麦克风", state.audioOn || state.audioEnabled, new BoolAction() {
            public void run(boolean v) { listener.setAudioEnabled(v); }
        });
        addSwitch("扬声器", state.speakerOn || state.speakerEnabled, new BoolAction() {
            public void run(boolean v) { listener.setSpeakerEnabled(v); }
        });
        addSwitch("摄像头", state.cameraOn || state.cameraEnabled, new BoolAction() {
            public void run(boolean v) { listener.setCameraEnabled(v); }
        });
        addSwitch("前置摄像头", state.frontCamera, new BoolAction() {
            public void run(boolean v) { listener.switchCamera(v); }
        });

        addTitle("白板");
        addSwitch("允许涂鸦", state.drawEnabled || state.drawEnable, new BoolAction() {
            public void run(boolean v) { listener.setDrawEnabled(v); }
        });
        addSwitch("数据同步", state.dataSyncEnabled || state.dataSyncEnable, new BoolAction() {
            public void run(boolean v) { listener.setDataSyncEnabled(v); }
        });
        addChoice("工具", TOOL_NAMES, state.toolType, new IntAction() {
            public void run(int i) { listener.setToolType(i); }
        });
        // The width is sent once, when the finger lifts, not on every step of the drag; the
        // slider's range is 0..500.
        addSlider("笔宽", 500, state.brushThin, new IntAction() {
            public void run(int v) { listener.setBrushThin(v); }
        });
        // The spinner reports a position, which maps to the colour int, e.g. position 1 sends
        // Color.RED.
        addChoice("画笔颜色", COLOR_NAMES, colorIndex(state.brushColor), new IntAction() {
            public void run(int i) { listener.setBrushColor(COLORS[i]); }
        });
        addSlider("文字大小", 1000, state.textSize, new IntAction() {
            public void run(int v) { listener.setTextSize(v); }
        });
        addChoice("文字颜色", COLOR_NAMES, colorIndex(state.textColor), new IntAction() {
            public void run(int i) { listener.setTextColor(COLORS[i]); }
        });
        addChoice("文字样式", TEXT_STYLES, state.textStyle, new IntAction() {
            public void run(int i) { listener.setTextStyle(i); }
        });
        addChoice("背景颜色", COLOR_NAMES, colorIndex(state.backgroundColor), new IntAction() {
            public void run(int i) { listener.setBackgroundColor(COLORS[i]); }
        });
        // Read-only. It is shown as eight hex digits including alpha, e.g. -1 prints as #FFFFFFFF,
        // because %X formats an int's bits as unsigned.
        addText(String.format("全局背景色 #%08X", state.globalBackgroundColor));
        addSlider("缩放 %", 1600, state.boardScale, new IntAction() {
            // The slider can reach 0, but the board never gets less than 100, e.g. a release at 40
            // sends 100 while 250 goes as is.
            public void run(int v) { listener.setBoardScale(Math.max(v, 100)); }
        });
        // A null or unknown ratio gives -1, so the spinner stays on 4:3 without sending it.
        addChoice("宽高比", RATIOS, indexOf(RATIOS, state.boardRatio), new IntAction() {
            public void run(int i) { listener.setBoardRatio(RATIOS[i]); }
        });
        addChoice("内容适配", FIT_MODES, state.boardContentFitMode, new IntAction() {
            public void run(int i) { listener.setBoardContentFitMode(i); }
        });

        LinearLayout row = addRow();
        // Undo and redo start disabled when the snapshot says there is nothing to undo or redo,
        // and they stay that way until the next show.
        addButton(row, "撤销", state.canUndo, new Runnable() {
            public void run() { listener.undo(); }
        });
        addButton(row, "重做", state.canRedo, new Runnable() {
            public void run() { listener.redo(); }
        });
        addButton(row, "清空", true, new Runnable() {
            public void run() { listener.clearBoard(); }
        });
        addButton(row, "重置", true, new Runnable() {
            public void run() { listener.resetBoard(); }
        });
        row = addRow();
        addButton(row, "上一步", true, new Runnable() {
            public void run() { listener.prevStep(); }
        });
        addButton(row, "下一步", true, new Runnable() {
            public void run() { listener.nextStep(); }
        });
        addButton(row, "上一页", true, new Runnable() {
            public void run() { listener.prevBoard(); }
        });
        addButton(row, "下一页", true, new Runnable() {
            public void run() { listener.nextBoard(); }
        });

        // A null board list becomes empty so toArray and indexOf still work; the spinner then has
        // no items.
        final List<String> boards = state.boardList == null ? new ArrayList<String>() : state.boardList;
        // No action is attached: picking a board only moves the selection, and the buttons below
        // read it when tapped.
        final Spinner boardSpinner = addChoice("白板", boards.toArray(new String[0]),
                boards.indexOf(state.currentBoard), null);
        row = addRow();
        addButton(row, "跳转", !boards.isEmpty(), new Runnable() {
            public void run() { listener.gotoBoard(selected(boardSpinner)); }
        });
        // Deleting needs at least two boards, so the last board cannot be removed from here; the
        // file buttons follow the same rule.
        addButton(row, "删除", boards.size() > 1, new Runnable() {
            public void run() { listener.deleteBoard(selected(boardSpinner)); }
        });

        // fileIds and fileTitles are filled in step, so one spinner position indexes both. The
        // spinner shows the titles and the listener gets the ids.
        final List<String> fileIds = new ArrayList<>();
        List<String> fileTitles = new ArrayList<>();
        if (state.fileInfoList != null) {
            for (TEduBoardController.TEduBoardFileInfo info : state.fileInfoList) {
                fileIds.add(info.fileId);
                // An empty or null title falls back to the id, so every entry has a label.
                fileTitles.add(TextUtils.isEmpty(info.title) ? info.fileId : info.title);
            }
        }
        final Spinner fileSpinner = addChoice("文件", fileTitles.toArray(new String[0]),
                fileIds.indexOf(state.currentFile), null);
        row = addRow();
        addButton(row, "切换", !fileIds.isEmpty(), new Runnable() {
            // The button is enabled only when the list is not empty, so the selected position
            // points inside fileIds.
            public void run() { listener.switchFile(fileIds.get(fileSpinner.getSelectedItemPosition())); }
        });
        addButton(row, "删除", fileIds.size() > 1, new Runnable() {
            public void run() { listener.deleteFile(fileIds.get(fileSpinner.getSelectedItemPosition())); }
        });

        // One shared field feeds the four buttons below; each reads and trims its text at tap
        // time.
        final EditText urlInput = new EditText(activity);
        urlInput.setHint("图片、网页或文件地址");
        urlInput.setSingleLine();
        content.addView(urlInput);
        row = addRow();
        addButton(row, "新增白板", true, new Runnable() {
            // addBoard, setBackgroundImage and setBackgroundH5 get the trimmed text even when it
            // is empty; only the transcode button checks for that.
            public void run() { listener.addBoard(urlInput.getText().toString().trim()); }
        });
        addButton(row, "背景图", true, new Runnable() {
            public void run() { listener.setBackgroundImage(urlInput.getText().toString().trim()); }
        });
        addButton(row, "H5背景", true, new Runnable() {
            public void run() { listener.setBackgroundH5(urlInput.getText().toString().trim()); }
        });
        addButton(row, "转码文件", true, new Runnable() {
            public void run() {
                String path = urlInput.getText().toString().trim();
                if (!TextUtils.isEmpty(path)) {
                    listener.applyFileTranscode(path);
                }
            }
        });

        // The ScrollView lets the long panel scroll within the dialog.
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(content);
        // The close button has no listener of its own, so it just dismisses the dialog; every
        // change has already been sent.
        new AlertDialog.Builder(activity)
                .setTitle("设置")
                .setView(scrollView)
                .setPositiveButton("关闭", null)
                .show();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, e.g. 16 dp at density 2.75 is 44 + 0.5 = 44.5, truncated to
        // 44.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static int colorIndex(int color) {
        for (int i = 0; i < COLORS.length; i++) {
            // Alpha is masked off, e.g. 0x80FF0000 matches Color.RED (0xFFFF0000) and gives index
            // 1.
            if ((COLORS[i] & 0xFFFFFF) == (color & 0xFFFFFF)) {
                return i;
            }
        }
        // -1 means no match; addChoice then sets no selection.
        return -1;
    }

    private static int indexOf(String[] values, String value) {
        for (int i = 0; i < values.length; i++) {
            // values[i] is never null, so a null value just gives -1.
            if (values[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    private static String selected(Spinner spinner) {
        Object item = spinner.getSelectedItem();
        // Null when the spinner has no items; the board buttons that call this are enabled only
        // when the list is not empty.
        return item == null ? null : item.toString();
    }

    private void addTitle(String title) {
        TextView view = new TextView(activity);
        view.setText(title);
        view.setTextColor(Color.parseColor("#008AFF"));
        view.setPadding(0, dp(8), 0, dp(4));
        content.addView(view);
    }

    private void addText(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        content.addView(view);
    }

    private void addSwitch(String label, boolean checked, final BoolAction action) {
        Switch view = new Switch(activity);
        view.setText(label);
        // setChecked comes before the listener, so the starting value is not reported.
        view.setChecked(checked);
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                action.run(isChecked);
            }
        });
        content.addView(view);
    }

    private void addSlider(String label, int max, int value, final IntAction action) {
        addText(label);
        SeekBar view = new SeekBar(activity);
        view.setMax(max);
        // SeekBar clamps progress to 0..max.
        view.setProgress(value);
        view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the released value is sent, so one drag makes one listener call.
                action.run(seekBar.getProgress());
            }
        });
        content.addView(view);
    }

    /**
     * A labelled spinner starting at selection (none when -1). action gets each later pick; the
     * spinner's own report of the starting item is skipped.
     */
    private Spinner addChoice(String label, String[] items, int selection, final IntAction action) {
        LinearLayout row = addRow();
        TextView text = new TextView(activity);
        text.setText(label);
        row.addView(text);
        Spinner spinner = new Spinner(activity);
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, items));
        // A -1 from colorIndex or indexOf, or any other position outside the items, is ignored
        // here.
        if (selection >= 0 && selection < items.length) {
            spinner.setSelection(selection);
        }
        // A null action means the spinner is only read later, as for boards and files.
        if (action != null) {
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                private boolean initialReport = true;

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (initialReport) {
                        initialReport = false;
                    } else {
                        action.run(position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        // Zero width with weight 1 lets the spinner fill whatever space the label leaves.
        row.addView(spinner, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return spinner;
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The row is added at once, so its place follows the call order even though its children
        // come later.
        content.addView(row);
        return row;
    }

    private void addButton(LinearLayout row, String label, boolean enabled, final Runnable action) {
        Button button = new Button(activity);
        button.setText(label);
        // A disabled button ignores taps, so the action needs no guard of its own.
        button.setEnabled(enabled);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.run();
            }
        });
        // Equal weights split the row evenly, e.g. four buttons each take a quarter.
        row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }
}
