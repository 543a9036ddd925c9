/*
 * Binds a list of subscription plans to RecyclerView rows, inflating one plan_item_row per plan
 * and filling its name, details and price text from the PlanInfo at that position. Each field is
 * set inside its own try block, so a null or failing value for one field is caught and logged
 * while the other fields of the row are still filled.
 */
package com.obronia.cineflix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Model.PlanInfo;
import com.obronia.cineflix.R;

import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanHolder> {

    Context context;
    List<PlanInfo> planInfoList;
    Activity activity;

    public PlanAdapter(Context context, List<PlanInfo> planInfoList, Activity activity) {
        this.context = context;
        this.planInfoList = planInfoList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_item_row, parent,false);
        return new PlanHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        // The list is read by position, so it must not change size between getItemCount and
        // binding unless the adapter is notified.
        PlanInfo planInfo = planInfoList.get(position);
        try{
            holder.planName.setText(planInfo.title);
        } catch (Exception e){
            e.printStackTrace();
        }
        try{
            holder.planInfo.setText("Downloads: "+planInfo.isDownloadEnabled+"\nQuality: "+planInfo.quality+"\n");
        } catch (Exception e){
            try{
                Toast.makeText(context, e.getLocalizedMessage(), Toast.LENGTH_SHORT);
                e.printStackTrace();
            } catch (Exception e1){
                e1.printStackTrace();
            }
        }
        try{
           // Each "_n" sequence in features becomes a real line break; a null features value
           // throws here and the exception is caught.
           holder.planInfo.setText("Features:\n"+planInfo.features.replace("_n", "\n"));
        } catch (Exception e){
            e.printStackTrace();
        }
        try{
            // The price is prefixed with the rupee sign, and the validity goes on a second line as
            // a day count: price 199 and validity 30 give "₹199" and then "30 Days".
            holder.planPrice.setText("\u20B9"+planInfo.price+"\n"+planInfo.validity+" Days");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return planInfoList.size();
    }

    /**
     * Looks up the three TextViews once for each inflated row, so binding does not repeat
     * findViewById.
     */
    class PlanHolder extends RecyclerView.ViewHolder {
        TextView planName, planInfo, planPrice;
        public PlanHolder(View view){
            super(view);
            planName = view.findViewById(R.id.plan_name);
            planInfo = view.findViewById(R.id.plan_details);
            planPrice = view.findViewById(R.id.plan_price);
        }
    }
}
