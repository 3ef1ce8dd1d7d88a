/*
 * Response model for an address list: next to the result inherited from BaseBean, data.address
 * holds one entry per address with the field adress, a nickname and a phone number, all as
 * strings.
 */
package sany.com.kangclaile.bean;

import java.util.List;

public class AddressListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AddressBean> address;

        public List<AddressBean> getAddress() {
            return address;
        }

        public static class AddressBean {
            private String adress;
            private String nickName;
            private String tel;

            public String getAdress() {
                return adress;
            }

            public String getNickName() {
                return nickName;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
