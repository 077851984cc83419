/*
 * Holds the category tree in three levels. Each top DataBean has groups, and each group has leaf
 * categories with an id, a name and a picture. Only the leaves carry ids; the two upper levels
 * have just names, so they are told apart by name or by position in the list. The top level also
 * has a select flag kept only on the device.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.util.List;

/** The category tree: top categories, their groups and the leaf categories. */
public class ClassifyEntity extends BaseEntity {

    /**
     * Null when the key is missing.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * child_list here holds groups (ChildListBeanX), while the same key one level down holds
         * leaves (ChildListBean), so the key name alone does not show the level.
         */
        private List<ChildListBeanX> child_list;

        /** Kept on the device: the top category shown. */
        private boolean select;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildListBeanX> getChild_list() {
            return child_list;
        }

        public void setChild_list(List<ChildListBeanX> child_list) {
            this.child_list = child_list;
        }

        /**
         * select starts false on every top category, so none is marked as shown until code sets
         * one; keeping exactly one true is up to the caller.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class ChildListBeanX {

            private String name;
            /**
             * Groups have no id, so two groups with the same name can be told apart only by
             * position.
             */
            private List<ChildListBean> child_list;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildListBean> getChild_list() {
                return child_list;
            }

            public void setChild_list(List<ChildListBean> child_list) {
                this.child_list = child_list;
            }

            public static class ChildListBean {

                /**
                 * id is the only numeric key in the tree; it defaults to 0 when absent.
                 */
                private int id;
                private String name;
                /**
                 * picture is an object, not a string: the path is in its full_path, and the object
                 * itself is null when the key is missing.
                 */
                private PictureBean picture;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public PictureBean getPicture() {
                    return picture;
                }

                public void setPicture(PictureBean picture) {
                    this.picture = picture;
                }

                public static class PictureBean {

                    /**
                     * full_path is text as sent; nothing here joins it with a base address.
                     */
                    private String full_path;

                    public String getFull_path() {
                        return full_path;
                    }

                    public void setFull_path(String full_path) {
                        this.full_path = full_path;
                    }
                }
            }
        }
    }
}
