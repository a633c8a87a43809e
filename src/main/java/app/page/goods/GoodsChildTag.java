package app.page.goods;

/**
 * 药品二级标签
 */
public class GoodsChildTag {
    /**
     * 标签id
     */
    public String id;
    /**
     * 分类名称
     */
    public String name;
    /**
     * 是否选中
     */
    public boolean selected;
}
