/*
 * Returns portfolio rows as the caller's own array, kept by reference, with filled set to its
 * length. A null array leaves rows null and filled 0.
 */
package pk.com.obbemex.messages;

public class StudentPortfolioResponse extends Message {


	private static final long serialVersionUID = 100284L;
	
    
    StudentPortfolioData[] rows;
    int              filled;
    private String remarks = "";
    
	public StudentPortfolioResponse(StudentPortfolioData[] rows) {
		super(482);
		this.filled         = 0;
		if(rows != null){
			setRows(rows);
		}
	}

	public StudentPortfolioData[] getRows() {
		return rows;
	}

	public void setRows(StudentPortfolioData[] rows) {
		this.rows =  rows;
		this.filled = rows.length;
	}
	

}
