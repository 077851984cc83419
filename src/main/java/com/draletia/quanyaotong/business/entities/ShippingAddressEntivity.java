/*
 * Holds a region tree four levels deep as nested lists: the data list of DataBean entries, each
 * holding ChildBeanXX nodes, which hold ChildBeanX nodes, which hold ChildBean leaves. Every level
 * below DataBean carries an int id and a name, and only the leaves have no child list. Callers
 * walk down by calling getChild at each level, and any list that was never set is null.
 */
package com.draletia.quanyaotong.business.entities;

import com.draletia.quanyaotong.core.app.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The whole region tree for the address pickers: under the root entry, provinces, their cities
 * and their districts. Cached in SPUtil under "address", so every part is Serializable.
 */
public class ShippingAddressEntivity extends BaseEntity {

    /**
     * The root list carries no id or name of its own; DataBean only groups the first named level,
     * so the tree has to be read starting here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each nested level implements Serializable, so a field added at any level must also be of a
     * Serializable type, or Java serialization of the tree fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private List<ChildBeanXX> child;

        public List<ChildBeanXX> getChild() {
            return child;
        }

        public void setChild(List<ChildBeanXX> child) {
            this.child = child;
        }

        /**
         * Named node one level below DataBean, with its own id, name and child list.
         */
        public static class ChildBeanXX implements Serializable {

            private int id;
            private String name;
            private List<ChildBeanX> child;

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

            public List<ChildBeanX> getChild() {
                return child;
            }

            public void setChild(List<ChildBeanX> child) {
                this.child = child;
            }

            public static class ChildBeanX implements Serializable {

                private int id;
                private String name;
                private List<ChildBean> child;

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

                public List<ChildBean> getChild() {
                    return child;
                }

                public void setChild(List<ChildBean> child) {
                    this.child = child;
                }

                /**
                 * Leaf level with id and name only and no child list, so a walk down the tree
                 * stops here.
                 */
                public static class ChildBean implements Serializable {

                    private int id;
                    private String name;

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
                }
            }
        }
    }
}
