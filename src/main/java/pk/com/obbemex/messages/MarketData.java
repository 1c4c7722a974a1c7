/*
 * Describes one market by a numeric type and a code, with upper and lower limits, and maps each
 * type to its short name. The type constants double as indexes into marketNames, so verifyType,
 * getName and verifyName all depend on the constants 0 to 11 lining up with the array order.
 * setType rejects unknown types with IllegalArgumentException, which also makes the two-argument
 * constructor fail for them. toXML always writes the type and both limits, and writes the code
 * only when it is non-empty.
 */
package pk.com.obbemex.messages;

import java.io.Serializable;

public class MarketData implements Serializable
{
    private static final long serialVersionUID = 100038L;
    public static int REGULAR = 0;
    public static int COT = 1;
    public static int ODD_LOT = 2;
    public static int FUTURE = 3;
    public static int ODL = 4;
    public static int PRV = 5;
    public static int CSF = 6;
    public static int SIF = 7;
    
    public static int NCLCSF = 8;
    public static int NCLDFUT = 9;
    
    public static int GAXREG = 10;
    public static int GAXODL = 11;
    
    /**
     * The order must match the constants above: index 4 is ODL and index 10 is GAX-REG. Inserting
     * a name would shift the name of every later type.
     */
    public static String[] marketNames =
    {
    	"REG",
        "COT", 
        "ODD", 
        "FUT", 
        "ODL", 
        "PRV",
        "CSF",
        "SIF",
        "NCLCSF",
        "NCLDFUT",
        "GAX-REG",
        "GAX-ODL"
    };

    protected int type;
    protected String code;

    private double upperLimit;
    private double lowerLimit;
    
    public static final String TAG_type = "TYP";
    public static final String TAG_code = "COD";
    public static final String TAG_upperLimit = "UPL";
    public static final String TAG_lowerLimit = "LOL";

    public MarketData(String code, int type)
    {
        setCode(code);
        setType(type);
    }

    public MarketData()
    {
    }

    public int getType()
    {
        return type;
    }

    public String getCode()
    {
        return code;
    }

    public String getName()
    {
        // There is no check here. setType only stores a verified type, and a fresh object has type
        // 0, which names REG.
        return marketNames[type];
    }

    public static String getName(int type)
    {
        // For example, getName(4) returns ODL, while getName(12) or any negative value throws
        // IllegalArgumentException.
        if(verifyType(type))return marketNames[type];
        else
        {
            throw new IllegalArgumentException("Unidentifiable market type");
        }
    }

    public void setType(int type)
    {
        // On an invalid type the exception is thrown before assignment, so the previous type is
        // kept.
        if(verifyType(type))this.type = type;
        else
        {
            throw new IllegalArgumentException("Unidentifiable market type");
        }
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setUpperLimit(double upperLimit)
	{
		this.upperLimit = upperLimit;
	}
    
    public double getUpperLimit()
	{
		return this.upperLimit;
	}
    
    public void setLowerLimit(double lowerLimit)
	{
		this.lowerLimit = lowerLimit;
	}
    
    public double getLowerLimit()
	{
		return this.lowerLimit;
	}

    public static boolean verifyType(int type)
    {
        // Every constant from 0 to 11 is listed, so this returns true exactly for that range while
        // the constants keep their values.
        if(type == REGULAR ||
           type == COT ||
           type == ODD_LOT ||
           type == ODL ||
           type == PRV ||
           type == FUTURE ||
           type == CSF ||
           type == SIF ||
           type == NCLDFUT ||
           type == NCLCSF ||
           type == GAXREG ||
           type == GAXODL
           )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public static boolean verifyName(String name)
    {
        // name must be non-null because equals is called on it. Matching is exact and
        // case-sensitive, so GAX-REG passes but GAXREG and reg do not.
        if(name.equals(marketNames[REGULAR]) ||
            name.equals(marketNames[COT]) ||
            name.equals(marketNames[ODD_LOT]) ||
            name.equals(marketNames[ODL])||
            name.equals(marketNames[PRV])||
            name.equals(marketNames[FUTURE]) ||
            name.equals(marketNames[CSF]) ||
            name.equals(marketNames[SIF]) ||
            name.equals(marketNames[NCLDFUT]) ||
            name.equals(marketNames[NCLCSF]) ||
            name.equals(marketNames[GAXREG]) ||
            name.equals(marketNames[GAXODL])
            )
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    public String toXML()
    {
        StringBuffer xml = new StringBuffer("<Class name=\"MarketData\"><" + TAG_type + ">" + type + "</" + TAG_type + ">");

        if(code != null && !code.equals(""))xml.append("<" + TAG_code + "><![CDATA[" + code + "]]>" + "</" + TAG_code + ">");
        // Both limits are always written inside CDATA in Java's default double form, so limits
        // that were never set appear as 0.0.
        xml.append("<" + TAG_upperLimit + "><![CDATA[" + getUpperLimit() + "]]>" + "</" + TAG_upperLimit + ">");
        xml.append("<" + TAG_lowerLimit + "><![CDATA[" + getLowerLimit() + "]]>" + "</" + TAG_lowerLimit + ">");
        
        xml.append("</Class>");

        return xml.toString();
    }
}
