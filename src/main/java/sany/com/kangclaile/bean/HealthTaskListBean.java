/*
 * Response model for health tasks: data.records lists each task's int id, its type and an isOpen
 * flag as strings, and two int counts, the target frequency and the number of completions.
 */
package sany.com.kangclaile.bean;

import java.util.List;

public class HealthTaskListBean extends BaseBean {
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
            private int taskId;
            private String taskType;
            private String isOpen;
            /**
             * Both counts are ints, so a ratio between them needs a cast to avoid integer
             * division, and a target of zero has to be checked before dividing.
             */
            private int targetFrequency;
            private int completionTimes;

            public int getTaskId() {
                return taskId;
            }

            public String getTaskType() {
                return taskType;
            }

            public String getIsOpen() {
                return isOpen;
            }

            public int getTargetFrequency() {
                return targetFrequency;
            }

            public int getCompletionTimes() {
                return completionTimes;
            }
        }
    }
}
