/* Stand-in for IndexableRecyclerView's IndexableEntity (library not served): an item that names the
 * text it is indexed by and receives that text's pinyin. */
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
