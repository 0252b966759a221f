/*
 * Models a region response: a success flag, error fields, timing fields and a Data object holding
 * a three-level tree of regions. ListBean is the top level, and its ChildList holds ChildListBeanX
 * entries, whose ChildList in turn holds ChildListBean leaves. Every level has a Name and a Code
 * and implements IPickerViewData by returning its Name, so the pickerview library can show each
 * level as a column of names. Field names match the capitalised keys of the JSON sample in the
 * comments, and the getters and setters only copy values.
 */
package com.telriro.shimeilegou.Bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class myProvinceJsonBean {


    /**
     * IsSuccess : true
     * Data : {"List":[{"ChildList":[{"ChildList":[{"ChildList":[],"Name":"东城区","Code":"11010100"},{"ChildList":[],"Name":"西城区","Code":"11010200"},{"ChildList":[],"Name":"崇文区","Code":"11010300"},{"ChildList":[],"Name":"宣武区","Code":"11010400"},{"ChildList":[],"Name":"朝阳区","Code":"11010500"},{"ChildList":[],"Name":"丰台区","Code":"11010600"},{"ChildList":[],"Name":"石景山区","Code":"11010700"},{"ChildList":[],"Name":"海淀区","Code":"11010800"},{"ChildList":[],"Name":"门头沟区","Code":"11010900"},{"ChildList":[],"Name":"房山区","Code":"11011000"},{"ChildList":[],"Name":"通州区","Code":"11020100"},{"ChildList":[],"Name":"顺义区","Code":"11020200"},{"ChildList":[],"Name":"昌平区","Code":"11020300"},{"ChildList":[],"Name":"大兴区","Code":"11020400"},{"ChildList":[],"Name":"怀柔区","Code":"11020500"},{"ChildList":[],"Name":"平谷区","Code":"11020600"},{"ChildList":[],"Name":"延庆县","Code":"11022800"},{"ChildList":[],"Name":"密云县","Code":"11022900"}],"Name":"北京市","Code":"11000000"}],"Name":"北京市","Code":"11000000"}]}
     * RedirectUrl :
     * ErrorCode : 0
     * ErrorMsg :
     * Times : 0
     */

    private boolean IsSuccess;
    /**
     * Root of the region tree; its List holds the top-level entries.
     */
    private DataBean Data;
    private String RedirectUrl;
    /**
     * StartTime, EndTime and RemoteIp are not in the sample; with no initialiser they stay null
     * until set.
     */
    private String StartTime;
    private String EndTime;
    /**
     * The sample pairs ErrorCode 0 with IsSuccess true.
     */
    private int ErrorCode;
    private String ErrorMsg;
    private String Times;
    private String RemoteIp;

    /**
     * The getter doubles the Is prefix because the boolean field itself is named IsSuccess.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public void setRedirectUrl(String RedirectUrl) {
        this.RedirectUrl = RedirectUrl;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getTimes() {
        return Times;
    }

    public void setTimes(String Times) {
        this.Times = Times;
    }

    public String getRemoteIp() {
        return RemoteIp;
    }

    public void setRemoteIp(String RemoteIp) {
        this.RemoteIp = RemoteIp;
    }

    public static class DataBean {
        /**
         * Top-level regions; null until setList is called.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * Top level of the tree. In the sample its single child repeats the parent's Name and Code
         * one level down and holds the districts.
         */
        public static class ListBean implements IPickerViewData {
            /**
             * ChildList : [{"ChildList":[{"ChildList":[],"Name":"东城区","Code":"11010100"},{"ChildList":[],"Name":"西城区","Code":"11010200"},{"ChildList":[],"Name":"崇文区","Code":"11010300"},{"ChildList":[],"Name":"宣武区","Code":"11010400"},{"ChildList":[],"Name":"朝阳区","Code":"11010500"},{"ChildList":[],"Name":"丰台区","Code":"11010600"},{"ChildList":[],"Name":"石景山区","Code":"11010700"},{"ChildList":[],"Name":"海淀区","Code":"11010800"},{"ChildList":[],"Name":"门头沟区","Code":"11010900"},{"ChildList":[],"Name":"房山区","Code":"11011000"},{"ChildList":[],"Name":"通州区","Code":"11020100"},{"ChildList":[],"Name":"顺义区","Code":"11020200"},{"ChildList":[],"Name":"昌平区","Code":"11020300"},{"ChildList":[],"Name":"大兴区","Code":"11020400"},{"ChildList":[],"Name":"怀柔区","Code":"11020500"},{"ChildList":[],"Name":"平谷区","Code":"11020600"},{"ChildList":[],"Name":"延庆县","Code":"11022800"},{"ChildList":[],"Name":"密云县","Code":"11022900"}],"Name":"北京市","Code":"11000000"}]
             * Name : 北京市
             * Code : 11000000
             */

            private String Name;
            private String Code;
            /**
             * Second-level entries of this region, typed to the middle bean.
             */
            private List<ChildListBeanX> ChildList;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public List<ChildListBeanX> getChildList() {
                return ChildList;
            }

            public void setChildList(List<ChildListBeanX> ChildList) {
                this.ChildList = ChildList;
            }

            /**
             * pickerview asks for this to label each option, so the label is exactly Name; a null
             * Name gives a null label.
             */
            @Override
            public String getPickerViewText() {

                return this.getName();
            }

            /**
             * Middle level, shaped like ListBean, except that its ChildList holds leaf entries.
             */
            public static class ChildListBeanX implements IPickerViewData {
                /**
                 * ChildList : [{"ChildList":[],"Name":"东城区","Code":"11010100"},{"ChildList":[],"Name":"西城区","Code":"11010200"},{"ChildList":[],"Name":"崇文区","Code":"11010300"},{"ChildList":[],"Name":"宣武区","Code":"11010400"},{"ChildList":[],"Name":"朝阳区","Code":"11010500"},{"ChildList":[],"Name":"丰台区","Code":"11010600"},{"ChildList":[],"Name":"石景山区","Code":"11010700"},{"ChildList":[],"Name":"海淀区","Code":"11010800"},{"ChildList":[],"Name":"门头沟区","Code":"11010900"},{"ChildList":[],"Name":"房山区","Code":"11011000"},{"ChildList":[],"Name":"通州区","Code":"11020100"},{"ChildList":[],"Name":"顺义区","Code":"11020200"},{"ChildList":[],"Name":"昌平区","Code":"11020300"},{"ChildList":[],"Name":"大兴区","Code":"11020400"},{"ChildList":[],"Name":"怀柔区","Code":"11020500"},{"ChildList":[],"Name":"平谷区","Code":"11020600"},{"ChildList":[],"Name":"延庆县","Code":"11022800"},{"ChildList":[],"Name":"密云县","Code":"11022900"}]
                 * Name : 北京市
                 * Code : 11000000
                 */

                private String Name;
                private String Code;
                /**
                 * Leaf entries; in the sample these carry the district names with their codes.
                 */
                private List<ChildListBean> ChildList;



                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getCode() {
                    return Code;
                }

                public void setCode(String Code) {
                    this.Code = Code;
                }

                public List<ChildListBean> getChildList() {
                    return ChildList;
                }

                public void setChildList(List<ChildListBean> ChildList) {
                    this.ChildList = ChildList;
                }

                /**
                 * Same label rule as the top level: the picker shows Name unchanged.
                 */
                @Override
                public String getPickerViewText() {
                    return this.getName();
                }

                /**
                 * Leaf level; the sample only ever shows its own ChildList empty.
                 */
                public static class ChildListBean implements IPickerViewData {
                    /**
                     * ChildList : []
                     * Name : 东城区
                     * Code : 11010100
                     */

                    private String Name;
                    private String Code;
                    /**
                     * Wildcard type, so its elements can only be read as Object.
                     */
                    private List<?> ChildList;



                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public String getCode() {
                        return Code;
                    }

                    public void setCode(String Code) {
                        this.Code = Code;
                    }

                    public List<?> getChildList() {
                        return ChildList;
                    }

                    public void setChildList(List<?> ChildList) {
                        this.ChildList = ChildList;
                    }

                    /**
                     * A leaf's picker label is its Name.
                     */
                    @Override
                    public String getPickerViewText() {
                        return this.getName();
                    }
                }
            }
        }
    }
}
