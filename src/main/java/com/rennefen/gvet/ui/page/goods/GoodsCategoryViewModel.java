/*
 * Builds the category screen's data from a JSON string held in the class. updateContent parses it
 * with Gson into GoodsCategoryBean objects and wraps each in a GoodsCategoryItem. It also turns
 * the first category's children into GoodsChildTag entries gathered in one ChildrenGroup. Both
 * lists are published through MutableLiveData, which observers get from the two getters. Nothing
 * is emitted until updateContent runs, and each call rebuilds and replaces both values.
 */
package com.rennefen.gvet.ui.page.goods;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.page.goods.ChildrenGroup;
import app.page.goods.GoodsCategoryItem;
import app.page.goods.GoodsChildTag;
import app.lib.base.util.JsonUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GoodsCategoryViewModel extends ViewModel {
    /**
     * Category rows; updateContent sets this, and whenever the parsed list is non-empty exactly
     * one item, the first, is marked selected.
     */
    private final MutableLiveData<List<GoodsCategoryItem>> goodsCategoryMutableLiveData = new MutableLiveData<>();

    /**
     * Child tag groups; updateContent stores at most one group here, or an empty list when there
     * are no categories or the first has no children.
     */
    private final MutableLiveData<List<ChildrenGroup>> childrenMutableLiveData = new MutableLiveData<>();

    /**
     * Category source parsed on each updateContent call: five top-level categories, each with an
     * integer goods_id, a name and a children array whose goods_id values are strings, some
     * holding several comma-separated ids. The field is public and not final, so it can be
     * replaced before updateContent is called.
     */
    public String goodsCategoryData = "[\n" +
            "  {\n" +
            "    \"goods_id\": 1,\n" +
            "    \"name\": \"营养保健\",\n" +
            "    \"children\":[\n" +
            "        {\n" +
            "            \"goods_id\": \"1083,1118\",\n" +
            "            \"name\": \"美毛化毛\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1084,1119\",\n" +
            "            \"name\": \"补钙健骨\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1085,1120\",\n" +
            "            \"name\": \"肠胃调理\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1086,1121\",\n" +
            "            \"name\": \"综合营养\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1180,1181\",\n" +
            "            \"name\": \"猫狗通用\"\n" +
            "        }\n" +
            "    ]\n\n" +
            "  },\n" +
            "  {\n" +
            "    \"goods_id\":2,\n" +
            "    \"name\": \"健康主粮\",\n" +
            "    \"children\":[\n" +
            "        {\n" +
            "            \"goods_id\": \"1075,1110\",\n" +
            "            \"name\": \"进口粮\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1076,1111\",\n" +
            "            \"name\": \"国产粮\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1077,1112\",\n" +
            "            \"name\": \"处方粮\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1078,1113\",\n" +
            "            \"name\": \"冻干粮\"\n" +
            "        }\n" +
            "    ]\n\n" +
            "  },\n" +
            "  {\n" +
            "    \"goods_id\": 3,\n" +
            "    \"name\": \"馋嘴零食\",\n" +
            "    \"children\":[\n" +
            "        {\n" +
            "            \"goods_id\": \"1114,1079\",\n" +
            "            \"name\": \"罐头湿粮\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1115,1080\",\n" +
            "            \"name\": \"肉类零食\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1116\",\n" +
            "            \"name\": \"猫草薄荷\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1117\",\n" +
            "            \"name\": \"休闲零食\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1081\",\n" +
            "            \"name\": \"磨牙洁齿\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1082\",\n" +
            "            \"name\": \"奶酪饼干\"\n" +
            "        }\n" +
            "    ]\n" +
            "  },\n" +
            "  {\n" +
            "    \"goods_id\": 4,\n" +
            "    \"name\": \"医疗药品\",\n" +
            "    \"children\":[\n" +
            "        {\n" +
            "            \"goods_id\": \"1089,1124\",\n" +
            "            \"name\": \"内外驱虫\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1087,1122\",\n" +
            "            \"name\": \"皮肤治疗\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1090,1125\",\n" +
            "            \"name\": \"常备药品\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1088,1123\",\n" +
            "            \"name\": \"综合护理\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1176,1177\",\n" +
            "            \"name\": \"猫狗通用\"\n" +
            "        }\n" +
            "    ]\n" +
            "  },\n" +
            "  {\n" +
            "    \"goods_id\": 5,\n" +
            "    \"name\": \"生活用品\",\n" +
            "    \"children\":[\n" +
            "        {\n" +
            "            \"goods_id\": \"1066,1073\",\n" +
            "            \"name\": \"孩子玩具\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1065,1074\",\n" +
            "            \"name\": \"洗澡梳毛\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1175,1174\",\n" +
            "            \"name\": \"腔清洁\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1072,1093\",\n" +
            "            \"name\": \"猫砂排便\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1128,1064\",\n" +
            "            \"name\": \"户外出行\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods_id\": \"1091,1092,1094,1095,1126,1127,1129,1130\",\n" +
            "            \"name\": \"其它用品\"\n" +
            "        }\n" +
            "    ]\n" +
            "  }\n" +
            "  \n" +
            "]\n";


    // 解析本地的分类数据，第一个分类默认选中并展示其子分类
    public void updateContent() {
        //------------- 解析得到 数据 ------------------------------------------
        Type type = new TypeToken<List<GoodsCategoryBean>>() {
        }.getType();
        // The TypeToken subclass keeps the List<GoodsCategoryBean> element type that erasure would
        // otherwise drop, so Gson builds GoodsCategoryBean objects rather than generic maps.
        List<GoodsCategoryBean> goodsCategoryBeans = JsonUtils.gson.fromJson(goodsCategoryData, type);
        // ------------ 组装 new ---------------------------------------
        ArrayList<GoodsCategoryItem> categoryItems = new ArrayList<>();
        // A group is added only while handling index 0, so this list ends with either zero or one
        // group.
        ArrayList<ChildrenGroup> childrenGroups = new ArrayList<>();
        for (int i = 0; i < goodsCategoryBeans.size(); i++) {
            GoodsCategoryBean goodsCategoryBean = goodsCategoryBeans.get(i);
            GoodsCategoryItem categoryItem = new GoodsCategoryItem();
            categoryItem.goods = goodsCategoryBean;
            // Only the first category starts selected, and only its children are converted; every
            // later category gets selected = false and adds no tags. With the shown data this
            // gives five items with the first selected, plus one group of five tags.
            if(i==0){
                categoryItem.selected = true;
                // 需要更新子项的数据
                ArrayList<GoodsChildTag> goodsChildTags = new ArrayList<>();
                // This guards against a JSON null entry and against a category with no children
                // key; in either case no group is added and the children list stays empty.
                if(goodsCategoryBean!=null&&goodsCategoryBean.getChildren()!=null){
                    List<GoodsCategoryBean.ChildrenBean> childrenBeans = goodsCategoryBean.getChildren();
                    for (GoodsCategoryBean.ChildrenBean goodsChild : childrenBeans) {
                        GoodsChildTag goodsChildTag = new GoodsChildTag();
                        // The id is copied as the raw string, so "1083,1118" stays a single tag id
                        // rather than being split.
                        goodsChildTag.id = goodsChild.getGoods_id();
                        // Every tag starts unselected on each refresh, whatever was selected
                        // before.
                        goodsChildTag.selected = false;
                        goodsChildTag.name = goodsChild.getName();
                        goodsChildTags.add(goodsChildTag);
                    }
                    ChildrenGroup childrenGroup = new ChildrenGroup();
                    childrenGroup.children = goodsChildTags;
                    childrenGroups.add(childrenGroup);
                }
            }else{
                categoryItem.selected = false;
            }

            categoryItems.add(categoryItem);
        }

        // -------------- LiveData -----------------------------------------
        goodsCategoryMutableLiveData.setValue( categoryItems );


        // setValue must run on the main thread, so updateContent has to be called from it.
        // Categories are set first, so their active observers are notified before the children
        // observers see the new group.
        childrenMutableLiveData.setValue( childrenGroups );
    }

    /**
     * Returns the mutable holder itself, so callers can both observe it and set values without
     * going through updateContent.
     */
    public MutableLiveData<List<ChildrenGroup>> getChildrenMutableLiveData() {
        return childrenMutableLiveData;
    }

    /**
     * Like the children getter, this hands out the mutable holder, not a read-only LiveData view.
     */
    public MutableLiveData<List<GoodsCategoryItem>> getGoodsCategoryMutableLiveData() {
        return goodsCategoryMutableLiveData;
    }
}
