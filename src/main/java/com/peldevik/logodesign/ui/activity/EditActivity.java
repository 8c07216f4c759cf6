/*
 * Runs the logo editing screen: a StickerView canvas where the user places shape stickers, typed
 * text and a background, then saves the result as an image file. initParam fills the fixed lists
 * and builds the adapters. initData then lays out the sticker view and recycler views and wires
 * the click handlers, in that order. The fields textSticker, drawableSticker and isTextToColorPick
 * carry state between handlers: the last clicked or newly added text receives font, opacity and
 * colour edits, and the flag decides whether the colour picker paints text or background. Saving
 * is gated by a free-use count in shared preferences that onStimulateSuccessDissmissCall can
 * raise.
 */
package com.peldevik.logodesign.ui.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.logodesign.R;
import com.peldevik.logodesign.adapter.ImageAdapter;
import com.peldevik.logodesign.adapter.RecycClassifyAdapter;
import com.peldevik.logodesign.adapter.RecycTextAdapter;
import com.peldevik.logodesign.adapter.TypeFaceRecycAdapter;
import com.peldevik.logodesign.databinding.ActivityEditBinding;
import com.peldevik.logodesign.global.GlobalConfig;
import com.peldevik.logodesign.model.ProductionModel;
import com.peldevik.logodesign.model.bean.RecycClassifyBean;
import com.peldevik.logodesign.model.bean.RecycMyProductionBean;
import com.peldevik.logodesign.model.bean.RecycTextBean;
import com.peldevik.logodesign.model.bean.TypeFaceRecycBean;
import com.peldevik.logodesign.util.FileUtil;
import com.peldevik.logodesign.view.ColorPickerView;
import com.peldevik.logodesign.view.ZipPasswordDialog;
import com.peldevik.logodesign.viewModel.EditViewModel;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The generic arguments bind the data-binding class for the edit layout and the view model whose
 * observable flags record which bottom tab is selected.
 */
public class EditActivity extends BaseActivity<ActivityEditBinding, EditViewModel> {
    /**
     * Request code sent with the album picker from background item 0, and checked in
     * onActivityResult so only that result sets the background.
     */
    private static final int REQUEST_CODE_TO_PHOTOFROALUM = 999;

    /**
     * Entries of the text toolbar; its click handler switches on each entry's name, so the names
     * added in initAdapterData must match the switch labels exactly.
     */
    private List<RecycTextBean> textDatas = new ArrayList<>();
    /**
     * Shape categories; each carries a type and a name, and the category click handler switches on
     * both, first to open the details panel and then to choose one of the per-category lists
     * below.
     */
    private List<RecycClassifyBean> tuxingDatas = new ArrayList<>();
    /**
     * Drawable ids for the background row; the background click handler reacts to the index, so
     * order is meaningful: 0 album, 1 default drawable, 2 custom colour.
     */
    private List<Integer> beijingDatas = new ArrayList<>();
    /**
     * Fonts for the typeface grid; each bean holds a select flag that the typeface click handler
     * keeps true on at most one entry.
     */
    private List<TypeFaceRecycBean> typeFaceRecycBeans = new ArrayList<>();

    /**
     * Nine per-category lists of drawable ids; the details grid shows one at a time through
     * setNewData, starting with this one.
     */
    private List<Integer> dongwuData = new ArrayList<>();
    private List<Integer> gouwuData = new ArrayList<>();
    private List<Integer> huizhangData = new ArrayList<>();
    private List<Integer> jiaotongData = new ArrayList<>();
    private List<Integer> jibenData = new ArrayList<>();
    private List<Integer> shangwuData = new ArrayList<>();
    private List<Integer> shipingData = new ArrayList<>();
    private List<Integer> shiwuData = new ArrayList<>();
    private List<Integer> ziranData = new ArrayList<>();

    private TextSticker textSticker;//当前的文字Sticker
    private DrawableSticker drawableSticker;//当前的图形贴纸Sticker

    private RecycClassifyAdapter classifyAdapter;
    private RecycTextAdapter textAdapter;
    private TypeFaceRecycAdapter typeFaceRecycAdapter;
    private ImageAdapter detailsAdapter;
    private ImageAdapter backGroundAdapter;

    //透明度
    private String textType = "透明度";

    /**
     * Target of the colour picker: true paints the current text sticker, false paints the sticker
     * view background. The text colour entry sets it true and background item 2 sets it false.
     */
    private boolean isTextToColorPick = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit;
    }

    @Override
    public int initVariableId() {
        return BR.editViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Fills every list before the adapters below are created, so each adapter starts out
        // holding its full data.
        initAdapterData();

        classifyAdapter = new RecycClassifyAdapter(R.layout.layout_item_image73, tuxingDatas);
        textAdapter = new RecycTextAdapter(R.layout.layout_item_recyc_text, textDatas);
        // The details grid shows the first category's shapes until a category is clicked.
        detailsAdapter = new ImageAdapter(R.layout.layout_item_image43, dongwuData);
        backGroundAdapter = new ImageAdapter(R.layout.layout_item_image73, beijingDatas);
        typeFaceRecycAdapter = new TypeFaceRecycAdapter(R.layout.layout_item_recyc_typeface, typeFaceRecycBeans);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).reset().statusBarColor("#FF101010").fitsSystemWindows(true).init();
        // The launching intent may carry drawable resource ids under images; each id becomes its
        // own drawable sticker, added before the icons and operation listener are set up in
        // initViewAndRecyc.
        if (getIntent().getIntegerArrayListExtra("images") != null) {
            ArrayList<Integer> images = getIntent().getIntegerArrayListExtra("images");
            for (Integer i :
                    images) {
                binding.stickerView.addSticker(new DrawableSticker(getResources().getDrawable(i)));
            }
        }

        initViewAndRecyc();
        initClick();
        initAdapterClick();
    }


    /**
     * Registers item handlers on the five adapters; most handlers toggle the visibility of the
     * category panel, details panel, add-text row, typeface grid, details grid and seek bar row to
     * show the chosen tool.
     */
    private void initAdapterClick() {
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<RecycClassifyBean> datas = adapter.getData();
                // The type decides the panel: only the shape type opens the details grid, and it
                // titles the panel for basic shapes whichever category was tapped; the other types
                // leave the layout as it is.
                switch (datas.get(position).getType()) {
                    case "文字"://文字布局
                        break;
                    case "图形":
                        binding.rllClassify.setVisibility(View.GONE);
                        binding.rllDetails.setVisibility(View.VISIBLE);
                        binding.llAddText.setVisibility(View.GONE);
                        binding.recycTypeface.setVisibility(View.GONE);
                        binding.recycDetails.setVisibility(View.VISIBLE);
                        binding.rllSeekbar.setVisibility(View.GONE);
                        binding.tvTitle.setText("基本图形");
                        break;
                    case "背景"://背景布局
                        break;
                }

                // Separately from the type, the name picks the drawable list the details grid
                // shows; a name with no case keeps the current list. For example, tapping the 交通
                // entry swaps in jiaotongData.
                switch (datas.get(position).getName()) {
                    case "动物":
                        detailsAdapter.setNewData(dongwuData);
                        break;
                    case "购物":
                        detailsAdapter.setNewData(gouwuData);
                        break;
                    case "徽章":
                        detailsAdapter.setNewData(huizhangData);
                        break;
                    case "交通":
                        detailsAdapter.setNewData(jiaotongData);
                        break;
                    case "基本":
                        detailsAdapter.setNewData(jibenData);
                        break;
                    case "商务":
                        detailsAdapter.setNewData(shangwuData);
                        break;
                    case "饰品":
                        detailsAdapter.setNewData(shipingData);
                        break;
                    case "食物":
                        detailsAdapter.setNewData(shiwuData);
                        break;
                    case "自然":
                        detailsAdapter.setNewData(ziranData);
                        break;
                }
            }
        });

        detailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data are drawable resource ids, so the clicked Integer is resolved
                // to a Drawable and added as a new sticker; tapping the same cell twice adds two
                // copies.
                Drawable drawable = ContextCompat.getDrawable(EditActivity.this, (Integer) adapter.getData().get(position));
                binding.stickerView.addSticker(new DrawableSticker(drawable));
            }
        });

        typeFaceRecycAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Fonts apply only while a text sticker is held; otherwise a toast asks the user
                // to select a text first and the selection flags stay unchanged.
                if (textSticker != null) {
                    // Clears every other bean's flag and sets the clicked one, so exactly one font
                    // shows as selected; notifyDataSetChanged redraws all cells because the
                    // previously selected one also changes.
                    for (int i = 0; i < typeFaceRecycBeans.size(); i++) {
                        if (position != i) {
                            typeFaceRecycBeans.get(i).setSelect(false);
                        }
                    }
                    typeFaceRecycBeans.get(position).setSelect(true);
                    typeFaceRecycAdapter.notifyDataSetChanged();
                    textSticker.setTypeface(typeFaceRecycBeans.get(position).getTypeface());
                    // Hands the edited sticker back to the view so the canvas is redrawn with the
                    // new font.
                    binding.stickerView.replace(textSticker);
                } else {
                    ToastUtils.show("请先选中一个文字");
                }
            }
        });

        textAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the entry name, which must match the strings from initAdapterData.
                // 增加文字 opens the input row and keyboard; the other three open the details panel
                // with the font grid, the seek bar or the colour picker, and only 颜色 points the
                // picker at text.
                switch (textDatas.get(position).getName()) {
                    case "增加文字":
                        binding.llAddText.setVisibility(View.VISIBLE);
                        binding.rllClassify.setVisibility(View.GONE);
                        binding.rllDetails.setVisibility(View.GONE);
                        binding.editText.setFocusable(true);
                        KeyboardUtils.showSoftInput(binding.editText);
                        break;
                    case "选择字体":
                        binding.tvTitle.setText("选择字体");
                        binding.llAddText.setVisibility(View.GONE);
                        binding.rllClassify.setVisibility(View.GONE);
                        binding.rllDetails.setVisibility(View.VISIBLE);
                        binding.recycTypeface.setVisibility(View.VISIBLE);
                        binding.recycDetails.setVisibility(View.GONE);
                        binding.rllSeekbar.setVisibility(View.GONE);
                        break;
                    case "透明度":
                        binding.tvTitle.setText("透明度");
                        binding.llAddText.setVisibility(View.GONE);
                        binding.rllClassify.setVisibility(View.GONE);
                        binding.rllDetails.setVisibility(View.VISIBLE);
                        binding.recycTypeface.setVisibility(View.GONE);
                        binding.recycDetails.setVisibility(View.GONE);
                        binding.rllSeekbar.setVisibility(View.VISIBLE);
                        binding.seekBar.setVisibility(View.VISIBLE);
                        binding.colorPickView.setVisibility(View.GONE);
                        break;
                    case "颜色":
                        isTextToColorPick = true;
                        binding.tvTitle.setText("自定义颜色");
                        binding.llAddText.setVisibility(View.GONE);
                        binding.rllClassify.setVisibility(View.GONE);
                        binding.rllDetails.setVisibility(View.VISIBLE);
                        binding.recycTypeface.setVisibility(View.GONE);
                        binding.recycDetails.setVisibility(View.GONE);
                        binding.rllSeekbar.setVisibility(View.VISIBLE);
                        binding.seekBar.setVisibility(View.GONE);
                        binding.colorPickView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        backGroundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on index, tied to the order of beijingDatas: 0 opens the album picker
                // for a result, 1 restores the default background drawable, 2 shows the colour
                // picker aimed at the background.
                switch (position) {
                    case 0:
                        startActivityForResult(new Intent(EditActivity.this, PhotoFromAlbumActivity.class), REQUEST_CODE_TO_PHOTOFROALUM);
                        break;
                    case 1:
                        binding.stickerView.setBackgroundResource(R.drawable.kong_icon);
                        break;
                    case 2://自定义颜色
                        isTextToColorPick = false;
                        binding.llAddText.setVisibility(View.GONE);
                        binding.rllClassify.setVisibility(View.GONE);
                        binding.rllSeekbar.setVisibility(View.VISIBLE);
                        binding.rllDetails.setVisibility(View.VISIBLE);
                        binding.recycDetails.setVisibility(View.GONE);
                        binding.recycTypeface.setVisibility(View.GONE);
                        binding.seekBar.setVisibility(View.GONE);
                        binding.colorPickView.setVisibility(View.VISIBLE);
                        binding.tvTitle.setText("自定义颜色");
                        break;
                }
            }
        });
    }

    /**
     * Wires the three tab buttons, back, save and add-text confirm, plus the seek bar and colour
     * picker listeners.
     */
    private void initClick() {

        // Each tab resets the category list to the shape categories and sets one of the view
        // model's three selection flags to true and the other two to false.
        binding.rllText.setOnClickListener(v -> {
            classifyAdapter.setNewData(tuxingDatas);
            viewModel.isTextSelected.set(true);
            viewModel.isTuxingSelected.set(false);
            viewModel.isBgSelected.set(false);
        });

        binding.rllTuxing.setOnClickListener(v -> {
            classifyAdapter.setNewData(tuxingDatas);
            viewModel.isTextSelected.set(false);
            viewModel.isTuxingSelected.set(true);
            viewModel.isBgSelected.set(false);
        });

        binding.rllBeijing.setOnClickListener(v -> {
            classifyAdapter.setNewData(tuxingDatas);
            viewModel.isTextSelected.set(false);
            viewModel.isTuxingSelected.set(false);
            viewModel.isBgSelected.set(true);
        });

        // Returns from any tool panel to the category panel and hides details and text input; the
        // title and inner grids stay as they were until the next tool sets them.
        binding.ivBack.setOnClickListener(v -> {
            binding.rllClassify.setVisibility(View.VISIBLE);
            binding.rllDetails.setVisibility(View.GONE);
            binding.llAddText.setVisibility(View.GONE);
        });

        binding.tvSave.setOnClickListener(v -> {
            // VIP users save without touching the count. Others spend one unit per save: the count
            // defaults to INIT_FREE_USE_NUM when never stored, and at zero or below a dialog is
            // shown whose callback calls showStimulateAd instead of saving.
            if (SharedPreferencesUtil.isVip()) {
                save();
            } else {
                int intUseTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, GlobalConfig.INIT_FREE_USE_NUM);
                if (intUseTimes <= 0) {
                    new ZipPasswordDialog().showAd(EditActivity.this, password -> {
                        showStimulateAd();
                    });
                } else {
                    // Pre-decrement stores the reduced count, so a stored 3 becomes 2 before
                    // saving; posting UPDATE_USETIMES lets observers refresh the count they
                    // display.
                    SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, --intUseTimes);
                    LiveDataBus.get().with(GlobalConfig.UPDATE_USETIMES).postValue(null);
                    save();
                }
            }
        });

        binding.ivAddTextConfirm.setOnClickListener(v -> {
            // isSpace treats null, empty and whitespace-only text alike, so blank input is refused
            // with a toast and no sticker is made.
            if (StringUtils.isSpace(binding.editText.getText().toString())) {
                ToastUtils.show("请先输入文字");
            } else {
                binding.llAddText.setVisibility(View.GONE);
                binding.rllClassify.setVisibility(View.VISIBLE);
                binding.rllDetails.setVisibility(View.GONE);
                // The new sticker becomes the current text sticker at once, so font, opacity and
                // colour edits apply to it without a click; drawableSticker is left as it was.
                textSticker = new TextSticker(getApplicationContext());
                textSticker.setText(binding.editText.getText().toString());
                // The maximum text size is 12sp converted to pixels, and resizeText recomputes the
                // sticker size before it is placed at the centre of the canvas.
                textSticker.setMaxTextSize(ConvertUtils.sp2px(12));
                textSticker.resizeText();
                binding.stickerView.addSticker(textSticker, Sticker.Position.CENTER);
                // Clearing the field and hiding the keyboard readies the row for the next text.
                binding.editText.setText("");
                KeyboardUtils.hideSoftInput(this);
            }

        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the opacity mode is handled; progress goes straight to setAlpha, so the
                // seek bar's range is the alpha range. With no text sticker held, moving the bar
                // changes nothing.
                switch (textType) {
                    case "透明度":
                        if (textSticker != null) {
                            textSticker.setAlpha(progress);
                            binding.stickerView.replace(textSticker);
                        }
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.colorPickView.setOnColorPickerChangeListener(new ColorPickerView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(ColorPickerView picker, int color) {
                // The flag chooses the target; with text as target but no text sticker held, the
                // colour is dropped, while the background branch always applies and replaces any
                // background drawable or picked photo.
                if (isTextToColorPick) {
                    if (textSticker != null) {
                        textSticker.setTextColor(color);
                        binding.stickerView.replace(textSticker);
                    }
                } else {
                    binding.stickerView.setBackgroundColor(color);
                }
            }

            @Override
            public void onStartTrackingTouch(ColorPickerView picker) {

            }

            @Override
            public void onStopTrackingTouch(ColorPickerView picker) {

            }
        });
    }

    /**
     * Renders the canvas into a new file, appends its absolute path to the productions list kept
     * as JSON in shared preferences, announces the addition and opens SaveActivity with the path.
     * When no file can be created, only an error toast is shown.
     */
    private void save() {
        File file = FileUtil.getNewFile(this, "LogoDesign");
        if (file != null) {
            // The image is written before its path is recorded, since the stored list and
            // SaveActivity both point at this file.
            binding.stickerView.save(file);

            String production = (String) SharedPreferencesUtil.getParam(GlobalConfig.PRODUCTION, "");
            // When fromJson yields null, a fresh model holding just this path is built; otherwise
            // the path is appended, so entries accumulate in save order.
            ProductionModel productionModel = new Gson().fromJson(production, ProductionModel.class);
            if (productionModel == null) {
                List<RecycMyProductionBean> strings = new ArrayList<>();
                strings.add(new RecycMyProductionBean(file.getAbsolutePath()));
                productionModel = new ProductionModel(strings);
            } else {
                productionModel.getStrings().add(new RecycMyProductionBean(file.getAbsolutePath()));
            }
            // The whole list is written back as JSON, and PRODUCTION_ADD tells observers that a
            // new entry exists.
            SharedPreferencesUtil.setParam(GlobalConfig.PRODUCTION, new Gson().toJson(productionModel));
            LiveDataBus.get().with(GlobalConfig.PRODUCTION_ADD).postValue(null);

            Intent intent = new Intent(this, SaveActivity.class);
            intent.putExtra("filepath", file.getAbsolutePath());
            startActivity(intent);
        } else {
            Toast.makeText(this, "出现未知错误,保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Configures the sticker view's icons, background and listener, then attaches layout managers
     * and adapters to the five recycler views.
     */
    private void initViewAndRecyc() {
        // Corner icons on the selected sticker: the top-left one deletes it and the bottom-right
        // one scales it, through the library's event classes.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.guanbi_icon), BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.fangda_icon),
                BitmapStickerIcon.RIGHT_BOTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        binding.stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon));

        // Starts on the default background, the same drawable background item 1 restores; unlocked
        // so stickers respond to touches, constrained so they stay within the view.
        binding.stickerView.setBackgroundResource(R.drawable.kong_icon);
        binding.stickerView.setLocked(false);
        binding.stickerView.setConstrained(true);

        binding.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                // Tracks the last clicked sticker by kind; clicking one kind clears the other
                // reference, so text edits do not reach an old text sticker after a shape is
                // chosen.
                if (sticker instanceof TextSticker) {
                    textSticker = (TextSticker) sticker;
                    drawableSticker = null;
                }
                if (sticker instanceof DrawableSticker) {
                    drawableSticker = (DrawableSticker) sticker;
                    textSticker = null;
                }
            }

            // A deleted text is no longer the target of later font, opacity and colour edits.
            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                // Identity comparison: only the exact object held is cleared, and drawableSticker
                // is not touched.
                if (sticker == textSticker) {
                    textSticker = null;
                }
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

            }
        });

        // Horizontal strips for categories, text tools and backgrounds; four-column grids for
        // shapes and fonts.
        binding.recycClassify.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recycClassify.setAdapter(classifyAdapter);
        binding.recycText.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recycText.setAdapter(textAdapter);

        binding.recycBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recycBackground.setAdapter(backGroundAdapter);

        binding.recycDetails.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recycDetails.setAdapter(detailsAdapter);

        binding.recycTypeface.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recycTypeface.setAdapter(typeFaceRecycAdapter);
    }

    /**
     * Fills every list in the form the click handlers expect: text entries matched by name,
     * background items by index, nine shape categories of sixteen drawables each, and five fonts
     * loaded from assets.
     */
    private void initAdapterData() {
        textDatas.add(new RecycTextBean(R.drawable.addtext_icon, "增加文字"));
        textDatas.add(new RecycTextBean(R.drawable.selectfont_icon, "选择字体"));
        textDatas.add(new RecycTextBean(R.drawable.opacity_icon, "透明度"));
        textDatas.add(new RecycTextBean(R.drawable.colour_icon, "颜色"));


        // Every category has type 图形 and starts unselected; its name is what selects its drawable
        // list.
        tuxingDatas.add(new RecycClassifyBean(false, "动物", "图形", R.drawable.dongwu_icon));
        tuxingDatas.add(new RecycClassifyBean(false, "购物", "图形", R.drawable.gouwu_icon));
        tuxingDatas.add(new RecycClassifyBean(false, "徽章", "图形", R.drawable.huizhang_icon));
        tuxingDatas.add(new RecycClassifyBean(false, "交通", "图形", R.drawable.jiaotong_icon));
        tuxingDatas.add(new RecycClassifyBean(false, "基本", "图形", R.drawable.jiben_icon));
        tuxingDatas.add(new RecycClassifyBean(false, "商务", "图形", R.drawable.shangwu_icon));
        tuxingDatas.add(new RecycClassifyBean(false, "饰品", "图形", R.drawable.shipin_icon));
        tuxingDatas.add(new RecycClassifyBean(false, "食物", "图形", R.drawable.shiwu_icon));
        tuxingDatas.add(new RecycClassifyBean(false, "自然", "图形", R.drawable.ziran_icon));

        // Index order matters: 0 album, 1 default drawable, 2 custom colour, matching the
        // background handler's switch.
        beijingDatas.add(R.drawable.xinzeng_icon);
        beijingDatas.add(R.drawable.kong_icon);
        beijingDatas.add(R.drawable.zidingyi_icon);

        jibenData.add(R.drawable.jiben_one);
        jibenData.add(R.drawable.jiben_two);
        jibenData.add(R.drawable.jiben_three);
        jibenData.add(R.drawable.jiben_four);
        jibenData.add(R.drawable.jiben_five);
        jibenData.add(R.drawable.jiben_six);
        jibenData.add(R.drawable.jiben_seven);
        jibenData.add(R.drawable.jiben_eight);
        jibenData.add(R.drawable.jiben_nine);
        jibenData.add(R.drawable.jiben_ten);
        jibenData.add(R.drawable.jiben_ele);
        jibenData.add(R.drawable.jiben_tw);
        jibenData.add(R.drawable.jiben_thir);
        jibenData.add(R.drawable.jiben_fourteen);
        jibenData.add(R.drawable.jiben_fifteen);
        jibenData.add(R.drawable.jiben_sixteen);

        dongwuData.add(R.drawable.dongwu_one);
        dongwuData.add(R.drawable.dongwu_two);
        dongwuData.add(R.drawable.dongwu_three);
        dongwuData.add(R.drawable.dongwu_four);
        dongwuData.add(R.drawable.dongwu_five);
        dongwuData.add(R.drawable.dongwu_six);
        dongwuData.add(R.drawable.dongwu_seven);
        dongwuData.add(R.drawable.dongwu_eight);
        dongwuData.add(R.drawable.dongwu_nine);
        dongwuData.add(R.drawable.dongwu_ten);
        dongwuData.add(R.drawable.dongwu_ele);
        dongwuData.add(R.drawable.dongwu_tw);
        dongwuData.add(R.drawable.dongwu_thir);
        dongwuData.add(R.drawable.dongwu_fourteen);
        dongwuData.add(R.drawable.dongwu_fifteen);
        dongwuData.add(R.drawable.dongwu_sixteen);

        gouwuData.add(R.drawable.gouwu_one);
        gouwuData.add(R.drawable.gouwu_two);
        gouwuData.add(R.drawable.gouwu_three);
        gouwuData.add(R.drawable.gouwu_four);
        gouwuData.add(R.drawable.gouwu_five);
        gouwuData.add(R.drawable.gouwu_six);
        gouwuData.add(R.drawable.gouwu_seven);
        gouwuData.add(R.drawable.gouwu_eight);
        gouwuData.add(R.drawable.gouwu_nine);
        gouwuData.add(R.drawable.gouwu_ten);
        gouwuData.add(R.drawable.gouwu_ele);
        gouwuData.add(R.drawable.gouwu_tw);
        gouwuData.add(R.drawable.gouwu_thir);
        gouwuData.add(R.drawable.gouwu_fourteen);
        gouwuData.add(R.drawable.gouwu_fifteen);
        gouwuData.add(R.drawable.gouwu_sixteen);

        huizhangData.add(R.drawable.huizhang_one);
        huizhangData.add(R.drawable.huizhang_two);
        huizhangData.add(R.drawable.huizhang_three);
        huizhangData.add(R.drawable.huizhang_four);
        huizhangData.add(R.drawable.huizhang_five);
        huizhangData.add(R.drawable.huizhang_six);
        huizhangData.add(R.drawable.huizhang_seven);
        huizhangData.add(R.drawable.huizhang_eight);
        huizhangData.add(R.drawable.huizhang_nine);
        huizhangData.add(R.drawable.huizhang_ten);
        huizhangData.add(R.drawable.huizhang_ele);
        huizhangData.add(R.drawable.huizhang_tw);
        huizhangData.add(R.drawable.huizhang_thir);
        huizhangData.add(R.drawable.huizhang_fourteen);
        huizhangData.add(R.drawable.huizhang_fifteen);
        huizhangData.add(R.drawable.huizhang_sixteen);

        jiaotongData.add(R.drawable.traffic_one);
        jiaotongData.add(R.drawable.traffic_two);
        jiaotongData.add(R.drawable.traffic_three);
        jiaotongData.add(R.drawable.traffic_four);
        jiaotongData.add(R.drawable.traffic_five);
        jiaotongData.add(R.drawable.traffic_six);
        jiaotongData.add(R.drawable.traffic_seven);
        jiaotongData.add(R.drawable.traffic_eight);
        jiaotongData.add(R.drawable.traffic_nine);
        jiaotongData.add(R.drawable.traffic_ten);
        jiaotongData.add(R.drawable.traffic_ele);
        jiaotongData.add(R.drawable.traffic_tw);
        jiaotongData.add(R.drawable.traffic_thir);
        jiaotongData.add(R.drawable.traffic_fourteen);
        jiaotongData.add(R.drawable.traffic_fifteen);
        jiaotongData.add(R.drawable.traffic_sixteen);

        shangwuData.add(R.drawable.shangwu_one);
        shangwuData.add(R.drawable.shangwu_two);
        shangwuData.add(R.drawable.shangwu_three);
        shangwuData.add(R.drawable.shangwu_four);
        shangwuData.add(R.drawable.shangwu_five);
        shangwuData.add(R.drawable.shangwu_six);
        shangwuData.add(R.drawable.shangwu_seven);
        shangwuData.add(R.drawable.shangwu_eight);
        shangwuData.add(R.drawable.shangwu_nine);
        shangwuData.add(R.drawable.shangwu_ten);
        shangwuData.add(R.drawable.shangwu_ele);
        shangwuData.add(R.drawable.shangwu_tw);
        shangwuData.add(R.drawable.shangwu_thir);
        shangwuData.add(R.drawable.shangwu_fourteen);
        shangwuData.add(R.drawable.shangwu_fifteen);
        shangwuData.add(R.drawable.shangwu_sixteen);

        shipingData.add(R.drawable.shipin_one);
        shipingData.add(R.drawable.shipin_two);
        shipingData.add(R.drawable.shipin_three);
        shipingData.add(R.drawable.shipin_four);
        shipingData.add(R.drawable.shipin_five);
        shipingData.add(R.drawable.shipin_six);
        shipingData.add(R.drawable.shipin_seven);
        shipingData.add(R.drawable.shipin_eight);
        shipingData.add(R.drawable.shipin_nine);
        shipingData.add(R.drawable.shipin_ten);
        shipingData.add(R.drawable.shipin_ele);
        shipingData.add(R.drawable.shipin_tw);
        shipingData.add(R.drawable.shipin_thir);
        shipingData.add(R.drawable.shipin_fourteen);
        shipingData.add(R.drawable.shipin_fifteen);
        shipingData.add(R.drawable.shipin_sixteen);

        shiwuData.add(R.drawable.food_one);
        shiwuData.add(R.drawable.food_two);
        shiwuData.add(R.drawable.food_three);
        shiwuData.add(R.drawable.food_four);
        shiwuData.add(R.drawable.food_five);
        shiwuData.add(R.drawable.food_six);
        shiwuData.add(R.drawable.food_seven);
        shiwuData.add(R.drawable.food_eight);
        shiwuData.add(R.drawable.food_nine);
        shiwuData.add(R.drawable.food_ten);
        shiwuData.add(R.drawable.food_ele);
        shiwuData.add(R.drawable.food_tw);
        shiwuData.add(R.drawable.food_thir);
        shiwuData.add(R.drawable.food_fourteen);
        shiwuData.add(R.drawable.food_fifteen);
        shiwuData.add(R.drawable.food_sixteen);

        ziranData.add(R.drawable.ziran_one);
        ziranData.add(R.drawable.ziran_two);
        ziranData.add(R.drawable.ziran_three);
        ziranData.add(R.drawable.ziran_four);
        ziranData.add(R.drawable.ziran_five);
        ziranData.add(R.drawable.ziran_six);
        ziranData.add(R.drawable.ziran_seven);
        ziranData.add(R.drawable.ziran_eight);
        ziranData.add(R.drawable.ziran_nine);
        ziranData.add(R.drawable.ziran_ten);
        ziranData.add(R.drawable.ziran_ele);
        ziranData.add(R.drawable.ziran_tw);
        ziranData.add(R.drawable.ziran_thir);
        ziranData.add(R.drawable.ziran_fourteen);
        ziranData.add(R.drawable.ziran_fifteen);
        ziranData.add(R.drawable.ziran_sixteen);

        // createFromAsset throws when a font file cannot be found, so all five asset paths must
        // exist for the screen to open.
        AssetManager mgr = getAssets();//得到AssetManager
        Typeface tf1 = Typeface.createFromAsset(mgr, "fonts/ziti1.TTF");
        Typeface tf2 = Typeface.createFromAsset(mgr, "fonts/ziti2.TTF");
        Typeface tf3 = Typeface.createFromAsset(mgr, "fonts/ziti3.TTF");
        Typeface tf4 = Typeface.createFromAsset(mgr, "fonts/ziti4.TTF");
        Typeface tf5 = Typeface.createFromAsset(mgr, "fonts/ziti5.TTF");

        // Display labels pair with fonts by position, and every bean starts unselected until a
        // font is tapped.
        typeFaceRecycBeans.add(new TypeFaceRecycBean(tf1, "字体1"));
        typeFaceRecycBeans.add(new TypeFaceRecycBean(tf2, "字体2"));
        typeFaceRecycBeans.add(new TypeFaceRecycBean(tf3, "字体3"));
        typeFaceRecycBeans.add(new TypeFaceRecycBean(tf4, "字体4"));
        typeFaceRecycBeans.add(new TypeFaceRecycBean(tf5, "字体5"));
    }

    /**
     * Only a successful result for the album request code is handled; the picked image arrives as
     * a File extra named photo, is decoded at full size into a Bitmap, and becomes the sticker
     * view background, replacing any colour.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TO_PHOTOFROALUM && resultCode == RESULT_OK) {
            File file = (File) data.getSerializableExtra("photo");
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            Drawable d = new BitmapDrawable(getResources(), bitmap);
            binding.stickerView.setBackground(d);
        }
    }

    /**
     * This screen answers false to all three of these flags.
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    /**
     * Left empty; the use count is raised in the dismissal callback below.
     */
    @Override
    public void onStimulateSuccessCall() {

    }

    /**
     * Grants uses when the stimulate flow closes, unless the user is both logged in and VIP. Below
     * the cap the count grows by two but never past MAX_FREE_USE_NUM: were the cap 5, a count of 0
     * becomes 2 and a count of 4 becomes 5. At or above the cap nothing changes and no toast
     * appears.
     */
    @Override
    public void onStimulateSuccessDissmissCall() {
        if (!SharedPreferencesUtil.isLogin() || !SharedPreferencesUtil.isVip()) {
            int intUseTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, GlobalConfig.INIT_FREE_USE_NUM);
            if (intUseTimes < GlobalConfig.MAX_FREE_USE_NUM) {
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, Math.min(intUseTimes + 2, GlobalConfig.MAX_FREE_USE_NUM));
                LiveDataBus.get().with(GlobalConfig.UPDATE_USETIMES).postValue(null);
                com.blankj.utilcode.util.ToastUtils.showShort("恭喜您, 成功增加次数!");
            }
        }
    }
}
