/*
 * Response model for photo details: data.records lists each photo's address, creation_time and
 * picture URL as strings. Unlike PhotoListBean's records, these entries have no id field, so they
 * cannot be matched back by id.
 */
package sany.com.kangclaile.bean;

import java.util.List;

public class PhotoDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String address;
            private String creation_time;
            private String pictureUrl;

            public String getAddress() {
                return address;
            }

            public String getCreation_time() {
                return creation_time;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }
        }
    }
}
