/*
 * Response model for health-article categories: data.informationTypes pairs each category id with
 * its name, both strings, alongside the inherited result code and message.
 */
package sany.com.kangclaile.bean;

import java.util.List;

public class HealthInfoTypeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<InformationTypesBean> informationTypes;

        public List<InformationTypesBean> getInformationTypes() {
            return informationTypes;
        }

        public static class InformationTypesBean {
            private String informationTypeId;
            private String informationType;

            public String getInformationTypeId() {
                return informationTypeId;
            }

            public String getInformationType() {
                return informationType;
            }
        }
    }
}
