/*
 * Keeps plan and charge values in one process-wide object so that different screens can read and
 * write the same data. The only instance is created when the class is initialised and is returned
 * by getPlanCacheInstance; the private constructor blocks any other. Values stay until a setter
 * overwrites them, and nothing here resets them.
 */
package com.fenlato.data.plan;

public final class PlanCache
{

    private String accountNumber;
    private String imageResource;
    private String discountText;
    private String tnC;
    private String accountLevelCharge;
    private String lineLevelCharge;
    private String totalCharge;
    private String planId;

    /**
     * Created eagerly in the static initialiser, so every caller of getPlanCacheInstance shares
     * this one object.
     */
    private static PlanCache planCache = new PlanCache();

    private PlanCache()
    {
        // accountNumber and planId start as empty strings, while the other six fields start as
        // null until set.
        accountNumber = "";
        planId = "";
    }

    public String getAccountLevelCharge()
    {
        return accountLevelCharge;
    }

    public String getAccountNumber()
    {
        return accountNumber;
    }

    public String getDiscountText()
    {
        return discountText;
    }

    public String getImageResource()
    {
        return imageResource;
    }

    public String getLineLevelCharge()
    {
        return lineLevelCharge;
    }

    public String getPlanId()
    {
        return planId;
    }

    public String getTnC()
    {
        return tnC;
    }

    public String getTotalCharge()
    {
        return totalCharge;
    }

    public void setAccountLevelCharge(String accountLevelCharge)
    {
        this.accountLevelCharge = accountLevelCharge;
    }

    public void setAccountNumber(String accountNumber)
    {
        this.accountNumber = accountNumber;
    }

    public void setDiscountText(String discountText)
    {
        this.discountText = discountText;
    }

    public void setImageResource(String imageResource)
    {
        this.imageResource = imageResource;
    }

    public void setLineLevelCharge(String lineLevelCharge)
    {
        this.lineLevelCharge = lineLevelCharge;
    }

    public void setPlanId(String planId)
    {
        this.planId = planId;
    }

    public void setTnC(String tnC)
    {
        this.tnC = tnC;
    }

    public void setTotalCharge(String totalCharge)
    {
        this.totalCharge = totalCharge;
    }

    public static PlanCache getPlanCacheInstance()
    {
        return planCache;
    }
}
