/*
 * Shows answer options in a RecyclerView and tracks which ones are chosen, in one of two modes
 * fixed at construction. With isSel true, each tap toggles a row and the listener gets the
 * collected list of chosen texts. With isSel false, a tap makes that row the only chosen one and
 * the listener gets the row, its text view and its position. The flags in isClicks drive initImg,
 * which paints chosen rows green with the selected icon and other rows white with the normal icon.
 * Set listeners before rows are bound, because click handlers are attached only if a listener
 * exists at bind time.
 */
package sany.com.kangclaile.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import sany.com.kangclaile.R;

/**
 * 类描述：问答界面内容RecyclerView的Adapter
 */

public class QuestionContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Icons for chosen rows, indexed like content. When this list is null, the icon is hidden
     * instead.
     */
    private List<Integer> selimg;
    /**
     * Texts of the chosen rows in tap order, used only in multi-select mode. The same list object
     * goes to the listener on every tap.
     */
    private List<String> selString = new ArrayList<>();
    /**
     * One flag per option, true when chosen. It is sized from content in the constructor, so
     * content must keep that length afterwards.
     */
    private List<Boolean> isClicks;

    private Activity activity;
    private List<Integer> img;
    private List<String> content;
    QuestionContentHolder contentHolder;
    private OnItemClickListener mOnItemClickListener;
    private OnItemSelectListener onItemSelectListener;
    private boolean isSel;

    public QuestionContentAdapter(Activity activity, List<Integer> img, List<String> content, List<Integer> selimg,boolean isSel) {
        this.activity = activity;
        this.img = img;
        this.content = content;
        this.selimg = selimg;
        this.isSel=isSel;
        isClicks = new ArrayList<>();
        // Every option starts unchosen. content must be non-null here, since its size sets the
        // flag count.
        for (int i = 0; i < content.size(); i++) {
            isClicks.add(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recv_question_content, parent, false);
        return new QuestionContentHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
         contentHolder = (QuestionContentHolder) holder;
        if (content != null) {
            contentHolder.txtItemRecvQuestionContent.setText(content.get(position));
        }

        if(isSel){

            initImg(contentHolder, position);
            if (onItemSelectListener != null) {
                contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CharSequence text1 = ((QuestionContentHolder) holder).txtItemRecvQuestionContent.getText();
                        // Toggles the row. A chosen row becomes unchosen and its text is removed,
                        // otherwise it becomes chosen and its text is appended. For example,
                        // tapping A, then B, then A leaves selString as [B].
                        if (isClicks.get(holder.getLayoutPosition())) {
                            isClicks.set(holder.getLayoutPosition(), false);
                            // Rebinding every row lets initImg repaint colors and icons from the
                            // updated flags.
                            notifyDataSetChanged();
                            selString.remove(""+text1);
                            onItemSelectListener.onItemSelect(holder.itemView, selString);
                        } else {
                            isClicks.set(holder.getLayoutPosition(), true);
                            notifyDataSetChanged();
                            selString.add(""+text1);
                            onItemSelectListener.onItemSelect(holder.itemView, selString);
                        }
                    }
                });
            }

        }else {
            initImg(contentHolder, position);
            if (mOnItemClickListener != null) {
                contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing every flag first keeps at most one row chosen, so tapping row 2
                        // after row 0 leaves only index 2 true.
                        for(int i=0;i<isClicks.size();i++){
                            isClicks.set(i, false);
                        }
                        isClicks.set(holder.getLayoutPosition(), true);
                        notifyDataSetChanged();
                        mOnItemClickListener.onItemClick(holder.itemView, ((QuestionContentHolder) holder).txtItemRecvQuestionContent, holder.getLayoutPosition());
                    }
                });
            }

        }
    }

    //选择过后初始化图片
    private void initImg(QuestionContentHolder contentHolder, int position) {
        // Chooses the color and icon from the row's flag. Each icon list is indexed by position,
        // so any non-null one must be at least as long as content.
        if (isClicks.get(position)) {
            contentHolder.linearLayout.setBackgroundColor(Color.parseColor("#92D741"));
            if(selimg!=null) {
                contentHolder.imgItemRecvQuestionContent.setImageResource(selimg.get(position));
            }else {
                contentHolder.imgItemRecvQuestionContent.setVisibility(View.GONE);
            }
        } else {
            contentHolder.linearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            if(img!=null) {
                contentHolder.imgItemRecvQuestionContent.setImageResource(img.get(position));
            }else{
                contentHolder.imgItemRecvQuestionContent.setVisibility(View.GONE);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;

    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    /**
     * Holds one row's views, which ButterKnife binds from the annotated ids.
     */
    static class QuestionContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_recv_question_content)
        ImageView imgItemRecvQuestionContent;
        @BindView(R.id.txt_item_recv_question_content)
        TextView txtItemRecvQuestionContent;
        @BindView(R.id.imgckeck_item_recv_question_content)
        ImageView imgckeckItemRecvQuestionContent;
        @BindView(R.id.layout_item_recv_question)
        LinearLayout linearLayout;

        public QuestionContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Single-choice callback with the tapped row, its text view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, TextView textView, int pos);
    }

    /**
     * Multi-choice callback with the tapped row and all texts chosen so far.
     */
    public interface OnItemSelectListener {
        void onItemSelect(View itemView,List<String> select);
    }
}
