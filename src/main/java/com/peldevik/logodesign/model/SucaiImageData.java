/*
 * Maps a category title to lists of Android drawable resource IDs. The one-argument lookup returns
 * the thumbnail icons for a category, and the two-argument lookup returns the one to four template
 * images behind a single thumbnail, chosen by the same title plus that thumbnail's index. The two
 * methods share no state: they stay paired only because entry i of a title's thumbnail list and
 * case i of that title's inner switch name the same numbered item. Callers reach a lazily created
 * shared instance through getInstance. Each lookup builds a new list on every call and returns it
 * empty for any title or position that has no case.
 */
package com.peldevik.logodesign.model;

import com.peldevik.logodesign.R;

import java.util.ArrayList;
import java.util.List;

/**
 * All IDs are written into the two switch statements and the class keeps no per-instance data. To
 * add an item, add the thumbnail to a category in the first method and a case at the same index in
 * the second method. Inserting a thumbnail anywhere but the end of its list shifts the pairing for
 * every later index, so each later case number must move by one as well.
 */
public class SucaiImageData {
    /**
     * Marked volatile so that another thread cannot see a non-null reference before the
     * constructor's writes are visible to it. The unlocked first check in getInstance depends on
     * this.
     */
    private static volatile SucaiImageData instance = null;

    /**
     * Uses double-checked locking. Once the instance exists, each call costs one volatile read and
     * takes no lock; only threads that find null compete for the class lock. The class has no
     * explicit constructor, so the default public one still allows `new SucaiImageData()`
     * elsewhere; such objects return the same lists because there is no instance state.
     */
    public static SucaiImageData getInstance() {
        // This fast-path check is outside the lock, so after the first creation concurrent callers
        // never block here.
        if (instance == null) {
            // Locking on the class object serialises creation among the threads that all saw null
            // at the same moment.
            synchronized (SucaiImageData.class) {
                // Checked again under the lock because another thread may have created and stored
                // the instance between this thread's first check and its taking the lock. Without
                // this second check, two objects could be built and the first reference
                // overwritten.
                if (instance == null) {
                    instance = new SucaiImageData();
                }
            }
        }
        // After the first successful creation, every call returns the same object held in the
        // field.
        return instance;
    }

    /**
     * Thumbnail icons of the given category.
     */
    public List<Integer> getSucaiImageData(String title) {
        // A new list is built on each call, so a caller may add to, remove from or sort its copy
        // without changing what the next call returns for the same title.
        List<Integer> datas=new ArrayList<>();
        // A switch on a String hashes the value and then compares it with equals. The title must
        // therefore match one of the six literals exactly, with no extra whitespace or different
        // characters. A null title throws NullPointerException here instead of returning an empty
        // list.
        switch (title) {
            // Adds 20 thumbnails, so the two-argument method's "抽象" branch has cases 0 to 19. For
            // example, index 0 is icon_muban_dianzishangwu_18, and position 0 there yields
            // moban_dianzi_18_1 and moban_dianzi_18_2.
            case "抽象":
                datas.add(R.drawable.icon_muban_dianzishangwu_18);
                datas.add(R.drawable.icon_muban_dianzizhizao_5);
                datas.add(R.drawable.icon_muban_dianzizhizao_8);
                datas.add(R.drawable.icon_muban_dianzizhizao_12);
                datas.add(R.drawable.icon_muban_dianzizhizao_9);
                datas.add(R.drawable.icon_muban_dianzizhizao_6);
                datas.add(R.drawable.icon_muban_dianzizhizao_14);
                datas.add(R.drawable.icon_muban_dianzizhizao_15);
                datas.add(R.drawable.icon_muban_dianzizhizao_16);
                datas.add(R.drawable.icon_muban_dichanjianzhu_6);
                datas.add(R.drawable.icon_muban_dichanjianzhu_8);
                datas.add(R.drawable.icon_muban_dichanjianzhu_18);
                datas.add(R.drawable.icon_muban_falv_11);
                datas.add(R.drawable.icon_muban_falv_3);
                datas.add(R.drawable.icon_muban_fushi_3);
                datas.add(R.drawable.icon_muban_fushi_11);
                datas.add(R.drawable.icon_muban_fushi_8);
                datas.add(R.drawable.icon_muban_fushi_9);
                datas.add(R.drawable.icon_muban_fushi_5);
                datas.add(R.drawable.icon_muban_fushi_6);
                break;
            // Adds 20 thumbnails taken from several name groups, covering positions 0 to 19. For
            // example, index 15 is icon_muban_canyinshipin_11, and position 15 in the "动物" branch
            // yields the three moban_canyin_11 images.
            case "动物":
                datas.add(R.drawable.icon_muban_qitahangye_11);
                datas.add(R.drawable.icon_muban_qitahangye_13);
                datas.add(R.drawable.icon_muban_ziranshenghuo_5);
                datas.add(R.drawable.icon_muban_ziranshenghuo_14);
                datas.add(R.drawable.icon_muban_qitahangye_16);
                datas.add(R.drawable.icon_muban_ziranshenghuo_10);
                datas.add(R.drawable.icon_muban_ziranshenghuo_3);
                datas.add(R.drawable.icon_muban_ziranshenghuo_4);
                datas.add(R.drawable.icon_muban_ziranshenghuo_17);
                datas.add(R.drawable.icon_muban_dianzishangwu_14);
                datas.add(R.drawable.icon_muban_dianzishangwu_17);
                datas.add(R.drawable.icon_muban_dianzizhizao_1);
                datas.add(R.drawable.icon_muban_dianzishangwu_5);
                datas.add(R.drawable.icon_muban_dianzishangwu_10);
                datas.add(R.drawable.icon_muban_dianzishangwu_2);
                datas.add(R.drawable.icon_muban_canyinshipin_11);
                datas.add(R.drawable.icon_muban_fushi_7);
                datas.add(R.drawable.icon_muban_jiaoyupeixun_4);
                datas.add(R.drawable.icon_muban_canyinshipin_3);
                datas.add(R.drawable.icon_muban_falv_12);
                break;
            // Adds 20 thumbnails. Index 1, icon_muban_wenhuachuangyi_6, pairs with position 1 in
            // the "商务" branch, which yields four moban_wenhua_6 images; that is one of the two
            // largest template sets in this class.
            case "商务":
                datas.add(R.drawable.icon_muban_dichanjianzhu_1);
                datas.add(R.drawable.icon_muban_wenhuachuangyi_6);
                datas.add(R.drawable.icon_muban_dichanjianzhu_4);
                datas.add(R.drawable.icon_muban_hulianwang_10);
                datas.add(R.drawable.icon_muban_hulianwang_12);
                datas.add(R.drawable.icon_muban_hulianwang_11);
                datas.add(R.drawable.icon_muban_hulianwang_6);
                datas.add(R.drawable.icon_muban_hulianwang_9);
                datas.add(R.drawable.icon_muban_hulianwang_18);
                datas.add(R.drawable.icon_muban_hulianwang_1);
                datas.add(R.drawable.icon_muban_dichanjianzhu_10);
                datas.add(R.drawable.icon_muban_dichanjianzhu_11);
                datas.add(R.drawable.icon_muban_dichanjianzhu_12);
                datas.add(R.drawable.icon_muban_dichanjianzhu_9);
                datas.add(R.drawable.icon_muban_dichanjianzhu_5);
                datas.add(R.drawable.icon_muban_wenhuachuangyi_5);
                datas.add(R.drawable.icon_muban_wenhuachuangyi_8);
                datas.add(R.drawable.icon_muban_hulianwang_13);
                datas.add(R.drawable.icon_muban_hulianwang_5);
                datas.add(R.drawable.icon_muban_falv_7);
                break;
            // Adds 20 thumbnails from mixed name groups. The position switch keys on this order
            // and not on the names, so reordering these lines changes which template set each
            // thumbnail opens.
            case "徽章":
                datas.add(R.drawable.icon_muban_yundong_18);
                datas.add(R.drawable.icon_muban_ziranshenghuo_13);
                datas.add(R.drawable.icon_muban_jiaoyupeixun_15);
                datas.add(R.drawable.icon_muban_falv_14);
                datas.add(R.drawable.icon_muban_fushi_4);
                datas.add(R.drawable.icon_muban_zhengfugongyi_18);
                datas.add(R.drawable.icon_muban_falv_4);
                datas.add(R.drawable.icon_muban_canyinshipin_13);
                datas.add(R.drawable.icon_muban_ziranshenghuo_18);
                datas.add(R.drawable.icon_muban_canyinshipin_7);
                datas.add(R.drawable.icon_muban_dianzishangwu_6);
                datas.add(R.drawable.icon_muban_canyinshipin_2);
                datas.add(R.drawable.icon_muban_canyinshipin_17);
                datas.add(R.drawable.icon_muban_canyinshipin_5);
                datas.add(R.drawable.icon_muban_zhengfugongyi_12);
                datas.add(R.drawable.icon_muban_qitahangye_6);
                datas.add(R.drawable.icon_muban_dichanjianzhu_3);
                datas.add(R.drawable.icon_muban_falv_6);
                datas.add(R.drawable.icon_muban_falv_17);
                datas.add(R.drawable.icon_muban_wenhuachuangyi_1);
                break;
            // The only category with 18 entries, numbered 1 to 18 in order, so the valid positions
            // are 0 to 17. The index is one less than the suffix: position 17 is
            // icon_muban_yiliaojiankang_18 and yields moban_yiliao_18_1 and moban_yiliao_18_2.
            case "医疗":
                datas.add(R.drawable.icon_muban_yiliaojiankang_1);
                datas.add(R.drawable.icon_muban_yiliaojiankang_2);
                datas.add(R.drawable.icon_muban_yiliaojiankang_3);
                datas.add(R.drawable.icon_muban_yiliaojiankang_4);
                datas.add(R.drawable.icon_muban_yiliaojiankang_5);
                datas.add(R.drawable.icon_muban_yiliaojiankang_6);
                datas.add(R.drawable.icon_muban_yiliaojiankang_7);
                datas.add(R.drawable.icon_muban_yiliaojiankang_8);
                datas.add(R.drawable.icon_muban_yiliaojiankang_9);
                datas.add(R.drawable.icon_muban_yiliaojiankang_10);
                datas.add(R.drawable.icon_muban_yiliaojiankang_11);
                datas.add(R.drawable.icon_muban_yiliaojiankang_12);
                datas.add(R.drawable.icon_muban_yiliaojiankang_13);
                datas.add(R.drawable.icon_muban_yiliaojiankang_14);
                datas.add(R.drawable.icon_muban_yiliaojiankang_15);
                datas.add(R.drawable.icon_muban_yiliaojiankang_16);
                datas.add(R.drawable.icon_muban_yiliaojiankang_17);
                datas.add(R.drawable.icon_muban_yiliaojiankang_18);
                break;
            // The largest category, with 24 thumbnails, so its position switch needs cases 0 to
            // 23, four more than most other categories. For example, index 10 is
            // icon_muban_jinrong_1, and position 10 yields the single moban_jinrong_1 image.
            case "基本":
                datas.add(R.drawable.icon_muban_zhengfugongyi_1);
                datas.add(R.drawable.icon_muban_zhengfugongyi_4);
                datas.add(R.drawable.icon_muban_zhengfugongyi_6);
                datas.add(R.drawable.icon_muban_ziranshenghuo_11);
                datas.add(R.drawable.icon_muban_ziranshenghuo_2);
                datas.add(R.drawable.icon_muban_ziranshenghuo_6);
                datas.add(R.drawable.icon_muban_zhengfugongyi_16);
                datas.add(R.drawable.icon_muban_zhengfugongyi_7);
                datas.add(R.drawable.icon_muban_wenhuachuangyi_9);
                datas.add(R.drawable.icon_muban_wenhuachuangyi_4);
                datas.add(R.drawable.icon_muban_jinrong_1);
                datas.add(R.drawable.icon_muban_falv_15);
                datas.add(R.drawable.icon_muban_hulianwang_8);
                datas.add(R.drawable.icon_muban_fushi_15);
                datas.add(R.drawable.icon_muban_fushi_16);
                datas.add(R.drawable.icon_muban_hulianwang_2);
                datas.add(R.drawable.icon_muban_hulianwang_17);
                datas.add(R.drawable.icon_muban_jiaoyupeixun_2);
                datas.add(R.drawable.icon_muban_dianzizhizao_10);
                datas.add(R.drawable.icon_muban_dianzishangwu_12);
                datas.add(R.drawable.icon_muban_dianzizhizao_13);
                datas.add(R.drawable.icon_muban_dianzizhizao_7);
                datas.add(R.drawable.icon_muban_hulianwang_16);
                datas.add(R.drawable.icon_muban_jinrong_11);
                break;
        }
        // The switch has no default, so any title other than the six literals leaves datas empty.
        // Callers get a list of size 0 rather than null and can bind it to a view without a null
        // check.
        return datas;
    }

    /**
     * Template images of the item at the given position in the given category.
     */
    public ArrayList<Integer> getSucaiImageData(String title, int position) {
        // The declared return type is ArrayList, unlike the first method's List. As there, a fresh
        // list is created on each call, so changing the result does not affect later lookups.
        ArrayList<Integer> mDatas = new ArrayList<>();
        // The outer switch selects the category and each inner switch selects the index. The outer
        // cases appear in a different order than in the first method, which has no effect because
        // each case matches by title. Exact string matching applies here too, and a null title
        // throws NullPointerException.
        switch (title) {

            case "基本":
                // Cases 0 to 23 match the 24 "基本" thumbnails in order. Each position yields one to
                // three images: position 3 gives three moban_ziran_11 images, and position 5 gives
                // one.
                switch (position) {
                    case 0:
                        mDatas.add(R.drawable.moban_zhengfu_1_1);
                        mDatas.add(R.drawable.moban_zhengfu_1_2);
                        break;
                    case 1:
                        mDatas.add(R.drawable.moban_zhengfu_4_1);
                        mDatas.add(R.drawable.moban_zhengfu_4_2);
                        break;
                    case 2:
                        mDatas.add(R.drawable.moban_zhengfu_6_1);
                        mDatas.add(R.drawable.moban_zhengfu_6_2);
                        break;
                    // This is one of the three-image sets in this branch, so callers cannot assume
                    // each position returns a fixed number of templates.
                    case 3:
                        mDatas.add(R.drawable.moban_ziran_11_1);
                        mDatas.add(R.drawable.moban_ziran_11_2);
                        mDatas.add(R.drawable.moban_ziran_11_3);
                        break;
                    case 4:
                        mDatas.add(R.drawable.moban_ziran_2_1);
                        mDatas.add(R.drawable.moban_ziran_2_2);
                        mDatas.add(R.drawable.moban_ziran_2_3);
                        break;
                    // Single-image positions still return a list, so callers handle every position
                    // the same way whatever its size.
                    case 5:
                        mDatas.add(R.drawable.moban_ziran_6);
                        break;
                    case 6:
                        mDatas.add(R.drawable.moban_zhengfu_16);
                        break;
                    case 7:
                        mDatas.add(R.drawable.moban_zhengfu_7_1);
                        mDatas.add(R.drawable.moban_zhengfu_7_2);
                        mDatas.add(R.drawable.moban_zhengfu_7_3);
                        break;
                    case 8:
                        mDatas.add(R.drawable.moban_wenhua_9_1);
                        mDatas.add(R.drawable.moban_wenhua_9_2);
                        break;
                    case 9:
                        mDatas.add(R.drawable.moban_wenhua_4_1);
                        mDatas.add(R.drawable.moban_wenhua_4_2);
                        break;
                    case 10:
                        mDatas.add(R.drawable.moban_jinrong_1);
                        break;
                    case 11:
                        mDatas.add(R.drawable.moban_falv_15);
                        break;
                    case 12:
                        mDatas.add(R.drawable.moban_hulianwang_8);
                        break;
                    case 13:
                        mDatas.add(R.drawable.moban_fushi_15);
                        break;
                    case 14:
                        mDatas.add(R.drawable.moban_fushi_16);
                        break;
                    // Position 15 pairs with thumbnail icon_muban_hulianwang_2 and yields two IDs,
                    // moban_hulianwang_2_2 and moban_hulianwang_2_3.
                    case 15:
                        mDatas.add(R.drawable.moban_hulianwang_2_2);
                        mDatas.add(R.drawable.moban_hulianwang_2_3);
                        break;
                    case 16:
                        mDatas.add(R.drawable.moban_hulianwang_17);
                        break;
                    case 17:
                        mDatas.add(R.drawable.moban_jiaoyu_2_1);
                        mDatas.add(R.drawable.moban_jiaoyu_2_2);
                        break;
                    case 18:
                        mDatas.add(R.drawable.moban_dianzizhizao_10_1);
                        mDatas.add(R.drawable.moban_dianzizhizao_10_2);
                        break;
                    case 19:
                        mDatas.add(R.drawable.moban_dianzi_12_1);
                        mDatas.add(R.drawable.moban_dianzi_12_2);
                        break;
                    case 20:
                        mDatas.add(R.drawable.moban_dianzizhizao_13);
                        break;
                    case 21:
                        mDatas.add(R.drawable.moban_dianzizhizao_7_1);
                        mDatas.add(R.drawable.moban_dianzizhizao_7_2);
                        break;
                    case 22:
                        mDatas.add(R.drawable.moban_hulianwang_16_1);
                        mDatas.add(R.drawable.moban_hulianwang_16_2);
                        break;
                    case 23:
                        mDatas.add(R.drawable.moban_jinrong_11);
                        break;
                }
                // This break exits the outer switch. Without it, control would fall into the "抽象"
                // case and run that inner switch with the same position, appending a second,
                // unrelated image set to the result.
                break;
            case "抽象":
                // Cases 0 to 19 follow the 20 "抽象" thumbnails. Position 20 or any negative value
                // matches no case and gives an empty list.
                switch (position) {
                    case 0:
                        mDatas.add(R.drawable.moban_dianzi_18_1);
                        mDatas.add(R.drawable.moban_dianzi_18_2);
                        break;
                    case 1:
                        mDatas.add(R.drawable.moban_dianzizhizao_5);
                        break;
                    case 2:
                        mDatas.add(R.drawable.moban_dianzizhizao_8);
                        break;
                    case 3:
                        mDatas.add(R.drawable.moban_dianzizhizao_12);
                        break;
                    case 4:
                        mDatas.add(R.drawable.moban_dianzizhizao_9);
                        break;
                    case 5:
                        mDatas.add(R.drawable.moban_dianzizhizao_6);
                        break;
                    case 6:
                        mDatas.add(R.drawable.moban_dianzizhizao_14);
                        break;
                    case 7:
                        mDatas.add(R.drawable.moban_dianzizhizao_15_1);
                        mDatas.add(R.drawable.moban_dianzizhizao_15_2);
                        break;
                    case 8:
                        mDatas.add(R.drawable.moban_dianzizhizao_16_1);
                        mDatas.add(R.drawable.moban_dianzizhizao_16_2);
                        break;
                    case 9:
                        mDatas.add(R.drawable.moban_dichan_6_1);
                        mDatas.add(R.drawable.moban_dichan_6_2);
                        break;
                    case 10:
                        mDatas.add(R.drawable.moban_dichan_8);
                        break;
                    case 11:
                        mDatas.add(R.drawable.moban_dichan_18_1);
                        mDatas.add(R.drawable.moban_dichan_18_2);
                        break;
                    case 12:
                        mDatas.add(R.drawable.moban_falv_11);
                        break;
                    case 13:
                        mDatas.add(R.drawable.moban_falv_3);
                        break;
                    case 14:
                        mDatas.add(R.drawable.moban_fushi_3);
                        break;
                    case 15:
                        mDatas.add(R.drawable.moban_fushi_11);
                        break;
                    case 16:
                        mDatas.add(R.drawable.moban_fushi_8);
                        break;
                    case 17:
                        mDatas.add(R.drawable.moban_fushi_9);
                        break;
                    case 18:
                        mDatas.add(R.drawable.moban_fushi_5);
                        break;
                    case 19:
                        mDatas.add(R.drawable.moban_fushi_6);
                        break;
                }
                break;
            case "医疗":
                // Cases 0 to 17 follow the 18 "医疗" thumbnails. Position 1 yields four images,
                // moban_yiliao_2_1 through moban_yiliao_2_4, the largest set in this branch, while
                // positions 11 to 16 each yield one.
                switch (position) {
                    case 0:
                        mDatas.add(R.drawable.moban_yiliao_1_1);
                        mDatas.add(R.drawable.moban_yiliao_1_2);
                        break;
                    case 1:
                        mDatas.add(R.drawable.moban_yiliao_2_1);
                        mDatas.add(R.drawable.moban_yiliao_2_2);
                        mDatas.add(R.drawable.moban_yiliao_2_3);
                        mDatas.add(R.drawable.moban_yiliao_2_4);
                        break;
                    case 2:
                        mDatas.add(R.drawable.moban_yiliao_3_1);
                        mDatas.add(R.drawable.moban_yiliao_3_2);
                        break;
                    case 3:
                        mDatas.add(R.drawable.moban_yiliao_4);
                        break;
                    case 4:
                        mDatas.add(R.drawable.moban_yiliao_5_1);
                        mDatas.add(R.drawable.moban_yiliao_5_2);
                        break;
                    case 5:
                        mDatas.add(R.drawable.moban_yiliao_6_1);
                        mDatas.add(R.drawable.moban_yiliao_6_2);
                        break;
                    case 6:
                        mDatas.add(R.drawable.moban_yiliao_7);
                        break;
                    case 7:
                        mDatas.add(R.drawable.moban_yiliao_8_1);
                        mDatas.add(R.drawable.moban_yiliao_8_2);
                        break;
                    case 8:
                        mDatas.add(R.drawable.moban_yiliao_9_1);
                        mDatas.add(R.drawable.moban_yiliao_9_2);
                        break;
                    case 9:
                        mDatas.add(R.drawable.moban_yiliao_10_1);
                        mDatas.add(R.drawable.moban_yiliao_10_2);
                        break;
                    case 10:
                        mDatas.add(R.drawable.moban_yiliao_11_1);
                        mDatas.add(R.drawable.moban_yiliao_11_2);
                        break;
                    case 11:
                        mDatas.add(R.drawable.moban_yiliao_12);
                        break;
                    case 12:
                        mDatas.add(R.drawable.moban_yiliao_13);
                        break;
                    case 13:
                        mDatas.add(R.drawable.moban_yiliao_14);
                        break;
                    case 14:
                        mDatas.add(R.drawable.moban_yiliao_15);
                        break;
                    case 15:
                        mDatas.add(R.drawable.moban_yiliao_16);
                        break;
                    case 16:
                        mDatas.add(R.drawable.moban_yiliao_17);
                        break;
                    case 17:
                        mDatas.add(R.drawable.moban_yiliao_18_1);
                        mDatas.add(R.drawable.moban_yiliao_18_2);
                        break;
                }
                // Ends the "医疗" branch. Removing this break would let a "医疗" request also collect
                // the "徽章" images for the same position.
                break;
            // Position i pairs with the i-th 徽章 thumbnail above. For example, position 6 is
            // icon_muban_falv_4 and yields the three moban_falv_4 images.
            case "徽章":
                // Cases 0 to 19 follow the 20 "徽章" thumbnails. Position 12 yields three
                // moban_canyin_17 images, and position 19 yields only moban_wenhua_1.
                switch (position) {
                    case 0:
                        mDatas.add(R.drawable.moban_yundong_18_1);
                        mDatas.add(R.drawable.moban_yundong_18_2);
                        break;
                    case 1:
                        mDatas.add(R.drawable.moban_ziran_13);
                        break;
                    case 2:
                        mDatas.add(R.drawable.moban_jiaoyu_15);
                        break;
                    case 3:
                        mDatas.add(R.drawable.moban_falv_14);
                        break;
                    case 4:
                        mDatas.add(R.drawable.moban_fushi_4);
                        break;
                    case 5:
                        mDatas.add(R.drawable.moban_zhengfu_18);
                        break;
                    case 6:
                        mDatas.add(R.drawable.moban_falv_4_1);
                        mDatas.add(R.drawable.moban_falv_4_2);
                        mDatas.add(R.drawable.moban_falv_4_3);
                        break;
                    case 7:
                        mDatas.add(R.drawable.moban_canyin_13);
                        break;
                    case 8:
                        mDatas.add(R.drawable.moban_ziran_18);
                        break;
                    case 9:
                        mDatas.add(R.drawable.moban_canyin_7_1);
                        mDatas.add(R.drawable.moban_canyin_7_2);
                        break;
                    case 10:
                        mDatas.add(R.drawable.moban_dianzi_6);
                        break;
                    case 11:
                        mDatas.add(R.drawable.moban_canyin_2_1);
                        mDatas.add(R.drawable.moban_canyin_2_2);
                        break;
                    case 12:
                        mDatas.add(R.drawable.moban_canyin_17_1);
                        mDatas.add(R.drawable.moban_canyin_17_2);
                        mDatas.add(R.drawable.moban_canyin_17_3);
                        break;
                    case 13:
                        mDatas.add(R.drawable.moban_canyin_5_1);
                        mDatas.add(R.drawable.moban_canyin_5_2);
                        break;
                    case 14:
                        mDatas.add(R.drawable.moban_zhengfu_12);
                        break;
                    case 15:
                        mDatas.add(R.drawable.moban_qita_6);
                        break;
                    case 16:
                        mDatas.add(R.drawable.moban_dichan_3_1);
                        mDatas.add(R.drawable.moban_dichan_3_2);
                        break;
                    case 17:
                        mDatas.add(R.drawable.moban_falv_6);
                        break;
                    case 18:
                        mDatas.add(R.drawable.moban_falv_17);
                        break;
                    case 19:
                        mDatas.add(R.drawable.moban_wenhua_1);
                        break;
                }
                break;
            case "商务":
                // Cases 0 to 19 follow the 20 "商务" thumbnails. Position 1 yields four
                // moban_wenhua_6 images, and position 0 yields only moban_dichan_1.
                switch (position) {
                    case 0:
                        mDatas.add(R.drawable.moban_dichan_1);
                        break;
                    case 1:
                        mDatas.add(R.drawable.moban_wenhua_6_1);
                        mDatas.add(R.drawable.moban_wenhua_6_2);
                        mDatas.add(R.drawable.moban_wenhua_6_3);
                        mDatas.add(R.drawable.moban_wenhua_6_4);
                        break;
                    case 2:
                        mDatas.add(R.drawable.moban_dichan_4_1);
                        mDatas.add(R.drawable.moban_dichan_4_2);
                        break;
                    case 3:
                        mDatas.add(R.drawable.moban_hulianwang_10_1);
                        mDatas.add(R.drawable.moban_hulianwang_10_2);
                        break;
                    case 4:
                        mDatas.add(R.drawable.moban_hulianwang_12);
                        break;
                    case 5:
                        mDatas.add(R.drawable.moban_hulianwang_11);
                        break;
                    case 6:
                        mDatas.add(R.drawable.moban_hulianwang_6);
                        break;
                    case 7:
                        mDatas.add(R.drawable.moban_hulianwang_9);
                        break;
                    case 8:
                        mDatas.add(R.drawable.moban_hulianwang_18);
                        break;
                    case 9:
                        mDatas.add(R.drawable.moban_hulianwang_1);
                        break;
                    case 10:
                        mDatas.add(R.drawable.moban_dichan_10);
                        break;
                    case 11:
                        mDatas.add(R.drawable.moban_dichan_11_1);
                        mDatas.add(R.drawable.moban_dichan_11_2);
                        break;
                    case 12:
                        mDatas.add(R.drawable.moban_dichan_12);
                        break;
                    case 13:
                        mDatas.add(R.drawable.moban_dichan_9_1);
                        mDatas.add(R.drawable.moban_dichan_9_2);
                        break;
                    case 14:
                        mDatas.add(R.drawable.moban_dichan_5);
                        break;
                    case 15:
                        mDatas.add(R.drawable.moban_wenhua_5_1);
                        mDatas.add(R.drawable.moban_wenhua_5_2);
                        break;
                    case 16:
                        mDatas.add(R.drawable.moban_wenhua_8);
                        break;
                    case 17:
                        mDatas.add(R.drawable.moban_hulianwang_13_1);
                        mDatas.add(R.drawable.moban_hulianwang_13_2);
                        break;
                    case 18:
                        mDatas.add(R.drawable.moban_hulianwang_5);
                        break;
                    case 19:
                        mDatas.add(R.drawable.moban_falv_7);
                        break;
                }
                break;
            case "动物":
                // Cases 0 to 19 follow the 20 "动物" thumbnails. Positions 0 to 5 each yield one
                // image, and position 15 yields three moban_canyin_11 images.
                switch (position) {
                    case 0:
                        mDatas.add(R.drawable.moban_qita_11);
                        break;
                    case 1:
                        mDatas.add(R.drawable.moban_qita_13);
                        break;
                    case 2:
                        mDatas.add(R.drawable.moban_ziran_5);
                        break;
                    case 3:
                        mDatas.add(R.drawable.moban_ziran_14);
                        break;
                    case 4:
                        mDatas.add(R.drawable.moban_qita_16);
                        break;
                    case 5:
                        mDatas.add(R.drawable.moban_ziran_10);
                        break;
                    case 6:
                        mDatas.add(R.drawable.moban_ziran_3_1);
                        mDatas.add(R.drawable.moban_ziran_3_2);
                        break;
                    case 7:
                        mDatas.add(R.drawable.moban_ziran_4);
                        break;
                    case 8:
                        mDatas.add(R.drawable.moban_ziran_17);
                        break;
                    case 9:
                        mDatas.add(R.drawable.moban_dianzi_14);
                        break;
                    case 10:
                        mDatas.add(R.drawable.moban_dianzi_17);
                        break;
                    case 11:
                        mDatas.add(R.drawable.moban_dianzizhizao_1);
                        break;
                    case 12:
                        mDatas.add(R.drawable.moban_dianzi_5);
                        break;
                    case 13:
                        mDatas.add(R.drawable.moban_dianzi_10_1);
                        mDatas.add(R.drawable.moban_dianzi_10_2);
                        break;
                    case 14:
                        mDatas.add(R.drawable.moban_dianzi_2);
                        break;
                    case 15:
                        mDatas.add(R.drawable.moban_canyin_11_1);
                        mDatas.add(R.drawable.moban_canyin_11_2);
                        mDatas.add(R.drawable.moban_canyin_11_3);
                        break;
                    case 16:
                        mDatas.add(R.drawable.moban_fushi_7_1);
                        mDatas.add(R.drawable.moban_fushi_7_2);
                        break;
                    case 17:
                        mDatas.add(R.drawable.moban_jiaoyu_4_1);
                        mDatas.add(R.drawable.moban_jiaoyu_4_2);
                        break;
                    case 18:
                        mDatas.add(R.drawable.moban_canyin_3_1);
                        mDatas.add(R.drawable.moban_canyin_3_2);
                        break;
                    case 19:
                        mDatas.add(R.drawable.moban_falv_12);
                        break;
                }
                break;
        }
        // The result is empty when the title is unknown, when the position is negative, or when
        // the position is past the category's last case; for example, "医疗" with 18 or "基本" with 24
        // returns nothing. Callers should be ready for a list of size 0.
        return mDatas;
    }


}
