/*
 * Response model for health articles: data.informations lists each article's title, image URL,
 * date string and the URL that opens its details, all as strings. An entry carries no category id
 * of its own, unlike the categories in HealthInfoTypeBean.
 */
package sany.com.kangclaile.bean;

import java.util.List;

public class HealthInfoListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<InformationsBean> informations;

        public List<InformationsBean> getInformations() {
            return informations;
        }

        public static class InformationsBean {
            private String informationTitle;
            private String informationImageUrl;
            private String addDateTime;
            private String openInformationDetailsUrl;

            public String getInformationTitle() {
                return informationTitle;
            }

            public String getInformationImageUrl() {
                return informationImageUrl;
            }

            public String getAddDateTime() {
                return addDateTime;
            }

            public String getOpenInformationDetailsUrl() {
                return openInformationDetailsUrl;
            }
        }
    }
}
