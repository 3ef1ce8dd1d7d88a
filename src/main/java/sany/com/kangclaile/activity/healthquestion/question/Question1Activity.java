/*
 * Runs a health questionnaire of eleven questions on one screen. For each question it swaps the
 * RecyclerView adapter, title text and title image. The Back and Next clicks move the `num` enum
 * one step and post the new ordinal to `handler`. The handler sets `QuestionType`, the SPUtil key,
 * and loads that question. Each tap on an answer saves it under `QuestionType` and turns the Next
 * button on or off. Next on the last question reads every stored answer back from SPUtil, sends
 * them as Gson JSON encrypted with AESPlus through `httpMethods.addQuestion`, and finishes all
 * activities cached in CacheActivity.
 */
package sany.com.kangclaile.activity.healthquestion.question;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.adapter.QuestionContentAdapter;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.service.CacheActivity;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;
import sany.com.kangclaile.utils.Utils;

/**
 * Uses the inherited `mContext`, `httpMethods` and `subscription`. It registers with CacheActivity
 * in `initInject`, so the Back, close and finish paths can end it through that cache.
 */
public class Question1Activity extends BaseActivity {

    @BindView(R.id.lv_question1)
    RecyclerView lvQuestion1;
    @BindView(R.id.txt_question_title)
    TextView txtQuestionTitle;
    @BindView(R.id.img_question_title)
    ImageView imgQuestionTitle;
    @BindView(R.id.txt_back)
    TextView txtBack;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.txt_next)
    TextView txtNext;
    @BindView(R.id.table_close)
    ImageView tableClose;

    /**
     * Index of the question on screen. Only `questionClickNext` and `questionClickBack` change it;
     * the handler itself reads `msg.what`, not this field.
     */
    private questionnum num = questionnum.QUESTION_NUM1;

    /**
     * The handler turns ordinals 0 to 10 back into constants with `values()[msg.what]`, so
     * reordering the constants changes which question each step loads. `QUESTION_NUM12` has no
     * handler case and would fall to `default`.
     */
    public enum questionnum {
        //行业
        QUESTION_NUM1,
        //口味偏好
        QUESTION_NUM2,
        //喜欢的食物
        QUESTION_NUM3,
        //最爱的饮品
        QUESTION_NUM4,
        //吸烟情况
        QUESTION_NUM5,
        //饮酒情况
        QUESTION_NUM6,
        //最近睡眠情况
        QUESTION_NUM7,
        //运动情况
        QUESTION_NUM8,
        //是否患有以下疾病
        QUESTION_NUM9,
        //日常接触到的有害物质
        QUESTION_NUM10,
        //在接下来六个月内是否有生育计划
        QUESTION_NUM11,
        QUESTION_NUM12
    }

    /**
     * Starts as "Qindustry" because `initData` shows question 1 directly without going through the
     * handler, which would otherwise set this key.
     */
    private String QuestionType = "Qindustry";

    /**
     * Back on question 1 finishes only this activity; from any other question it steps `num` back
     * and posts the new ordinal. For example, from `QUESTION_NUM3`, `num` becomes `QUESTION_NUM2`
     * and `msg.what` is 1, so the handler runs `initQ2Data`.
     */
    @OnClick({R.id.table_close, R.id.txt_next, R.id.txt_back})
    void click(View view) {
        Message msg = new Message();
        switch (view.getId()) {

            case R.id.txt_back:
                if (num == questionnum.QUESTION_NUM1) {
                    CacheActivity.finishSingleActivity(this);
                } else {
                    questionnum questionB = questionClickBack();
                    msg.what = questionB.ordinal();
                    handler.sendMessage(msg);
                }
                break;
            case R.id.txt_next:
                // Next on question 11 submits instead of advancing. Next only reaches here while
                // `setClick` has made `txtNext` clickable.
                if (num == questionnum.QUESTION_NUM11) {
                    // The request is started before the activities are finished. Its result toast
                    // is shown later, from the subscription callback.
                    getQuestionAndAdd();
                    CacheActivity.finishAllActivity();
                } else {
                    questionnum questionN = questionClickNext();
                    msg.what = questionN.ordinal();
                    handler.sendMessage(msg);
                }
                break;
            case R.id.table_close:
                //关闭全部页面
                CacheActivity.finishAllActivity();
                break;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.test;
    }

    @Override
    protected void initInject() {
        CacheActivity.addActivity(this);
    }

    /**
     * Lists for the current question: `unimg` holds the unselected icons, `contet` the labels and
     * `img` the selected icons. They are passed to the adapter helpers in the order unimg, contet,
     * img.
     */
    List<Integer> unimg;
    List<String> contet;
    List<Integer> img;

    // msg.what is the ordinal of the question to show
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Maps the ordinal back to a constant; a `what` outside 0..11 would throw here. For
            // example, `what` 8 gives `QUESTION_NUM9`, which stores under "Qdiseases" and calls
            // `initQ11Data`.
            questionnum questionnums = questionnum.values()[msg.what];
            switch (questionnums) {
                case QUESTION_NUM1:
                    // Each case assigns `QuestionType` before the init call, so the listener the
                    // init method attaches saves the answer under this question's key.
                    QuestionType = "Qindustry";
                    initQ1Data();
                    break;
                case QUESTION_NUM2:
                    QuestionType = "Qtaste_prefer";
                    initQ2Data();
                    break;
                case QUESTION_NUM3:
                    QuestionType = "Qlike_food";
                    initQ3Data();
                    break;
                case QUESTION_NUM4:
                    QuestionType = "Qlike_drinks";
                    initQ4Data();
                    break;
                case QUESTION_NUM5:
                    QuestionType = "Qsmoking_status";
                    initQ5Data();
                    break;
                case QUESTION_NUM6:
                    QuestionType = "Qdrinking_situation";
                    initQ6Data();
                    break;
                case QUESTION_NUM7:
                    QuestionType = "Qsleep_quality";
                    initQ7Data();
                    break;
                case QUESTION_NUM8:
                    QuestionType = "Qsports_situation";
                    initQ8Data();
                    break;
                // From here on the init method numbers differ from the enum: NUM9 uses
                // `initQ11Data` (diseases), NUM10 uses `initQ9Data` (hazards) and NUM11 uses
                // `initQ10Data` (birth plan).
                case QUESTION_NUM9:
                    QuestionType = "Qdiseases";
                    initQ11Data();
                    break;
                case QUESTION_NUM10:
                    QuestionType = "Qhazardous_substances";
                    initQ9Data();
                    break;
                case QUESTION_NUM11:
                    QuestionType = "Qbirth_control_program";
                    initQ10Data();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds the upload from SPUtil. Answers saved by this screen use the "Q"-prefixed
     * `QuestionType` keys, and the profile values are read with fixed defaults. Numbers are turned
     * into strings with `+ ""`, so an unset height becomes "170.0".
     */
    private void getQuestionAndAdd() {
        Map<String, Object> map = new HashMap<>();
        map.put("datebirth", SPUtil.get("Qdatebirth", ""));
        map.put("fertilityCond", SPUtil.get("QfertilityCond", 0) + "");
        map.put("gender", SPUtil.get("Qgender", 0) + "");
        map.put("height", SPUtil.get("Qheight", 170f) + "");
        map.put("weight", SPUtil.get("Qweight", 1f) + "");
        map.put("waist", SPUtil.get("Qwaist", 1f) + "");
        map.put("maritalStatus", SPUtil.get("QmaritalStatus", 0) + "");
        map.put("industry", SPUtil.get("Qindustry", ""));
        // Timestamp taken at submit time, not when the questions were answered.
        map.put("addDateTime", Utils.getNowTimeByDetail());
        map.put("taste_prefer", SPUtil.get("Qtaste_prefer", ""));
        map.put("like_food", SPUtil.get("Qlike_food", ""));
        map.put("like_drinks", SPUtil.get("Qlike_drinks", ""));
        map.put("smoking_status", SPUtil.get("Qsmoking_status", ""));
        map.put("drinking_situation", SPUtil.get("Qdrinking_situation", ""));
        map.put("sleep_quality", SPUtil.get("Qsleep_quality", ""));
        map.put("sports_situation", SPUtil.get("Qsports_situation", ""));
        map.put("drinking_situation", SPUtil.get("Qdrinking_situation", ""));
        map.put("hazardous_substances", SPUtil.get("Qhazardous_substances", ""));
        map.put("diseases", SPUtil.get("Qdiseases", ""));
        map.put("birth_control_program", SPUtil.get("Qbirth_control_program", ""));
        // A missing user id is sent as the string "0".
        map.put("uid", SPUtil.get("userId", 0) + "");
        addQuestion(map);
    }

    /**
     * Serializes `params` to JSON, encrypts it with `AESPlus`, and sends it through
     * `httpMethods.addQuestion` with the schedulers from `RxUtil`. The subscription is kept in the
     * inherited `subscription` field. Result codes 0 and 1 both toast the server message; any
     * other code shows nothing.
     */
    private void addQuestion(Map<String, Object> params) {
        subscription = httpMethods.addQuestion(AESPlus.encrypt(new Gson().toJson(params))).compose(
                RxUtil.rxSchedulerHelper()).subscribe(
                new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean bean) {
                        int code = bean.getResult().getCode();
                        if (code == 0) {
                            Toast.makeText(mContext, bean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (code == 1) {
                            Toast.makeText(mContext, bean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // `+ ""` turns a null exception message into the text "null", so `Log.e`
                        // always receives a string.
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.error) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * True once the current question has a usable answer. `setAdapter` and `setSelAdapter` reset
     * it to false whenever a question loads.
     */
    private boolean canClick = true;

    /**
     * Applies `canClick` to Next. Making `txtNext` unclickable keeps `click()` from receiving Next
     * taps until an answer is chosen, and the text colour shows the state.
     */
    private void setClick() {
        if (canClick) {
            txtNext.setTextColor(Color.parseColor("#92D741"));
            txtNext.setClickable(true);
        } else {
            txtNext.setTextColor(Color.parseColor("#f4f4f4"));
            txtNext.setClickable(false);
        }
    }

    /**
     * The first screen is question 1. The defaults of `num` and `QuestionType` already match it.
     */
    @Override
    protected void initData() {
        initQ1Data();
    }

    /**
     * Advances `num` by one and returns it; for example, `QUESTION_NUM4` becomes `QUESTION_NUM5`,
     * ordinal 4. For NUM11 or NUM12 no case matches, so `num` is left unchanged and the default
     * `QUESTION_NUM1` is returned. `click()` never calls this on NUM11.
     */
    private questionnum questionClickNext() {
        questionnum next = questionnum.QUESTION_NUM1;
        switch (num) {
            case QUESTION_NUM1:
                num = questionnum.QUESTION_NUM2;
                next = num;
                break;
            case QUESTION_NUM2:
                num = questionnum.QUESTION_NUM3;
                next = num;
                break;
            case QUESTION_NUM3:
                num = questionnum.QUESTION_NUM4;
                next = num;
                break;
            case QUESTION_NUM4:
                num = questionnum.QUESTION_NUM5;
                next = num;
                break;
            case QUESTION_NUM5:
                num = questionnum.QUESTION_NUM6;
                next = num;
                break;
            case QUESTION_NUM6:
                num = questionnum.QUESTION_NUM7;
                next = num;
                break;
            case QUESTION_NUM7:
                num = questionnum.QUESTION_NUM8;
                next = num;
                break;
            case QUESTION_NUM8:
                num = questionnum.QUESTION_NUM9;
                next = num;
                break;
            case QUESTION_NUM9:
                num = questionnum.QUESTION_NUM10;
                next = num;
                break;
            case QUESTION_NUM10:
                num = questionnum.QUESTION_NUM11;
                next = num;
                break;
        }
        return next;
    }

    /**
     * Moves `num` back by one and returns it. `QUESTION_NUM1` stays at `QUESTION_NUM1`; NUM12
     * matches no case and returns `QUESTION_NUM1` without changing `num`.
     */
    private questionnum questionClickBack() {
        questionnum back = questionnum.QUESTION_NUM1;
        switch (num) {
            case QUESTION_NUM1:
                num = questionnum.QUESTION_NUM1;
                back = num;
                break;
            case QUESTION_NUM2:
                num = questionnum.QUESTION_NUM1;
                back = num;
                break;
            case QUESTION_NUM3:
                num = questionnum.QUESTION_NUM2;
                back = num;
                break;
            case QUESTION_NUM4:
                num = questionnum.QUESTION_NUM3;
                back = num;
                break;
            case QUESTION_NUM5:
                num = questionnum.QUESTION_NUM4;
                back = num;
                break;
            case QUESTION_NUM6:
                num = questionnum.QUESTION_NUM5;
                back = num;
                break;
            case QUESTION_NUM7:
                num = questionnum.QUESTION_NUM6;
                back = num;
                break;
            case QUESTION_NUM8:
                num = questionnum.QUESTION_NUM7;
                back = num;
                break;
            case QUESTION_NUM9:
                num = questionnum.QUESTION_NUM8;
                back = num;
                break;
            case QUESTION_NUM10:
                num = questionnum.QUESTION_NUM9;
                back = num;
                break;
            case QUESTION_NUM11:
                num = questionnum.QUESTION_NUM10;
                back = num;
                break;
        }
        return back;
    }

    /**
     * Same pattern as the other init methods: load the selected icons, unselected icons and labels
     * from array resources, set the title image and text, then attach a single-choice adapter.
     */
    private void initQ1Data() {
        clean();
        img = Utils.getImgListFromResources(mContext, R.array.question1sel);
        unimg = Utils.getImgListFromResources(mContext, R.array.question1unsel);
        contet = Utils.getStringListFromResources(mContext, R.array.question1string);
        imgQuestionTitle.setImageResource(R.mipmap.title1);
        txtQuestionTitle.setText("您的所处行业是？");
        setAdapter(unimg, contet, img);
    }

    /**
     * Questions 2, 3 and 4 and the hazard question use `setSelAdapter`, which saves the whole
     * selection as one string.
     */
    private void initQ2Data() {
        clean();
        img = Utils.getImgListFromResources(mContext, R.array.question2sel);
        unimg = Utils.getImgListFromResources(mContext, R.array.question2unsel);
        contet = Utils.getStringListFromResources(mContext, R.array.question2string);
        imgQuestionTitle.setImageResource(R.mipmap.title2);
        txtQuestionTitle.setText("您的口味偏好？(多选)");
        setSelAdapter(unimg, contet, img);
    }

    private void initQ3Data() {
        clean();
        img = Utils.getImgListFromResources(mContext, R.array.question3sel);
        unimg = Utils.getImgListFromResources(mContext, R.array.question3unsel);
        contet = Utils.getStringListFromResources(mContext, R.array.question3string);
        imgQuestionTitle.setImageResource(R.mipmap.title3);
        txtQuestionTitle.setText("您喜欢的食物？(多选)");
        setSelAdapter(unimg, contet, img);
    }

    private void initQ4Data() {
        clean();
        img = Utils.getImgListFromResources(mContext, R.array.question4sel);
        unimg = Utils.getImgListFromResources(mContext, R.array.question4unsel);
        contet = Utils.getStringListFromResources(mContext, R.array.question4string);
        imgQuestionTitle.setImageResource(R.mipmap.title4);
        txtQuestionTitle.setText("您喜欢的饮品有（多选）");
        setSelAdapter(unimg, contet, img);
    }

    /**
     * Smoking, drinking, sleep and sport are single choice, like question 1.
     */
    private void initQ5Data() {
        clean();
        img = Utils.getImgListFromResources(mContext, R.array.question5sel);
        unimg = Utils.getImgListFromResources(mContext, R.array.question5unsel);
        contet = Utils.getStringListFromResources(mContext, R.array.question5string);
        imgQuestionTitle.setImageResource(R.mipmap.title5);
        txtQuestionTitle.setText("吸烟情况？");
        setAdapter(unimg, contet, img);
    }

    private void initQ6Data() {
        clean();
        img = Utils.getImgListFromResources(mContext, R.array.question6sel);
        unimg = Utils.getImgListFromResources(mContext, R.array.question6unsel);
        contet = Utils.getStringListFromResources(mContext, R.array.question6string);
        imgQuestionTitle.setImageResource(R.mipmap.title6);
        txtQuestionTitle.setText("饮酒情况？");
        setAdapter(unimg, contet, img);
    }

    private void initQ7Data() {
        clean();
        img = Utils.getImgListFromResources(mContext, R.array.question7sel);
        unimg = Utils.getImgListFromResources(mContext, R.array.question7unsel);
        contet = Utils.getStringListFromResources(mContext, R.array.question7string);
        imgQuestionTitle.setImageResource(R.mipmap.title7);
        txtQuestionTitle.setText("最近睡眠质量如何？");
        setAdapter(unimg, contet, img);
    }


    private void initQ8Data() {
        clean();
        img = Utils.getImgListFromResources(mContext, R.array.question8sel);
        unimg = Utils.getImgListFromResources(mContext, R.array.question8unsel);
        contet = Utils.getStringListFromResources(mContext, R.array.question8string);
        imgQuestionTitle.setImageResource(R.mipmap.title8);
        txtQuestionTitle.setText("运动情况？");
        setAdapter(unimg, contet, img);
    }

    /**
     * Shown for `QUESTION_NUM10`, which is why it uses `title10` rather than `title9`.
     */
    private void initQ9Data() {
        clean();
        img = Utils.getImgListFromResources(mContext, R.array.question9sel);
        unimg = Utils.getImgListFromResources(mContext, R.array.question9unsel);
        contet = Utils.getStringListFromResources(mContext, R.array.question9string);
        imgQuestionTitle.setImageResource(R.mipmap.title10);
        txtQuestionTitle.setText("日常接触到哪些有害物质（多选）？");
        setSelAdapter(unimg, contet, img);
    }

    /**
     * Loads only the labels; `unimg` and `img` keep whatever `clean()` left in them. The "完成"
     * label is set after `clean()` has written "下一步", so this question alone shows it.
     */
    private void initQ10Data() {
        clean();
        txtNext.setText("完成");
        contet = Utils.getStringListFromResources(mContext, R.array.question10string);
        imgQuestionTitle.setImageResource(R.mipmap.title11);
        txtQuestionTitle.setText("在接下来六个月内是否有生育计划？");
        setAdapter(unimg, contet, img);
    }

    /**
     * `setQ11Adapter` never touches `canClick`, so Next stays in the state the previous question
     * left it. An empty selection is still saved through the listener.
     */
    private void initQ11Data() {
        clean();
        contet = Utils.getStringListFromResources(mContext, R.array.question11string);
        imgQuestionTitle.setImageResource(R.mipmap.title9);
        txtQuestionTitle.setText("是否患过以下疾病(可不选多选)？");
        setQ11Adapter(unimg, contet, img);
    }

    /**
     * Each list field flips state here: a non-null list becomes null and a null one becomes a new
     * empty list. It also restores the Next label that `initQ10Data` may have changed to "完成".
     */
    private void clean() {
        if (unimg != null) {
            unimg = null;
        } else {
            unimg = new ArrayList<Integer>();
        }
        if (contet != null) {
            contet = null;
        } else {
            contet = new ArrayList<String>();
        }
        if (img != null) {
            img = null;
        } else {
            img = new ArrayList<Integer>();
        }
        txtNext.setText("下一步");
    }

    /**
     * Single-choice helper; the adapter gets `false` as its last argument. The first parameter
     * receives the unselected icons and the third the selected ones. Next starts disabled, and a
     * tap at position `data` saves `contet.get(data)`. For example, tapping position 2 on question
     * 1 saves that label under "Qindustry".
     */
    private void setAdapter(List<Integer> img, List<String> contet, List<Integer> img1) {
        canClick = false;
        setClick();
        lvQuestion1.setLayoutManager(new LinearLayoutManager(mContext));
        QuestionContentAdapter adapter = new QuestionContentAdapter(mContext, img, contet, img1, false);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new QuestionContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TextView textView, int data) {
                // A null label disables Next again. The save below still runs and stores that
                // null.
                if (contet.get(data) != null) {
                    canClick = true;
                    setClick();
                } else {
                    canClick = false;
                    setClick();
                }
                SPUtil.save(QuestionType, contet.get(data));
            }
        });
        lvQuestion1.setAdapter(adapter);
    }

    /**
     * Multi-choice helper; the adapter gets `true` as its last argument. The listener receives the
     * current selection list, enables Next while it is non-empty, and overwrites the key with the
     * list's `toString()` on every change.
     */
    private void setSelAdapter(List<Integer> img, List<String> contet, List<Integer> img1) {
        canClick = false;
        setClick();
        lvQuestion1.setLayoutManager(new LinearLayoutManager(mContext));
        QuestionContentAdapter adapter = new QuestionContentAdapter(mContext, img, contet, img1, true);
        adapter.notifyDataSetChanged();
        adapter.setOnItemSelectListener(new QuestionContentAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(View view, List<String> sel) {
                if (sel.size() != 0) {
                    canClick = true;
                    setClick();
                } else {
                    canClick = false;
                    setClick();
                }
                SPUtil.save(QuestionType, sel.toString());
            }
        });
        lvQuestion1.setAdapter(adapter);
    }

    /**
     * Multi-choice like `setSelAdapter`, but without the Next gating. Every change to the
     * selection, even an empty one, is saved under `QuestionType`.
     */
    private void setQ11Adapter(List<Integer> img, List<String> contet, List<Integer> img1) {
        lvQuestion1.setLayoutManager(new LinearLayoutManager(mContext));
        QuestionContentAdapter adapter = new QuestionContentAdapter(mContext, img, contet, img1, true);
        adapter.notifyDataSetChanged();
        adapter.setOnItemSelectListener(new QuestionContentAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(View view, List<String> disease) {
                SPUtil.save(QuestionType, disease.toString());
            }
        });
        lvQuestion1.setAdapter(adapter);
    }
}
