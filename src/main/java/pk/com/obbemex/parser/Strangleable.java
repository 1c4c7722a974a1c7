package pk.com.obbemex.parser;

/**
 * this interface is pretty much straight forward
 * as explained by the name we should "strangle"
 * high frequency feed to avoid making the system
 * slow in performance because of CPU cycles used 
 * up by processing high frequency updates
 * 
 *
 */
public interface Strangleable 
{

	/**
	 *  this method is called when a certain message
	 *  needs to be passed for further processing
	 * @param name
	 * @param obj
	 */
	public void whenStrangled(String name,Object obj);
	
}
