/*
 * Calls SOAP web services described by WSDL through javaxt. Each method loads the WSDL at a path
 * taken from Resources, takes the first service, looks up an operation by name, fills in its
 * parameters and returns the response as text. Failures are caught, logged and turned into an
 * explanatory message string. Callers therefore get a String either way and must tell an error
 * message from real data by its content.
 */
package pk.com.obbemex.util;

import javaxt.webservices.Method;
import javaxt.webservices.Parameter;
import javaxt.webservices.Parameters;
import javaxt.webservices.Service;
import javaxt.webservices.SoapRequest;
import javaxt.webservices.WSDL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pk.com.obbemex.tradingterminal.core.Resources;

public class WebServiceUtil {

	static Log logger = LogFactory.getLog(WebServiceUtil.class.getName());

	/**
	 * Prints each service, its methods, and the name and type of each parameter to standard
	 * output; a method with no parameters prints only its name.
	 */
	public static void listAllMethods() {
		WSDL wsdl = new WSDL(Resources.ipWebServicePath);
		for (Service service : wsdl.getServices()) {
			System.out.println("------------------------");
			System.out.println(service.getName() + " Service");
			System.out.println("------------------------");
			for (Method method : service.getMethods()) {
				System.out.println(" + " + method.getName());
				Parameters parameters = method.getParameters();
				if (parameters != null) {
					for (Parameter parameter : parameters.getArray()) {
						System.out.println("  - " + parameter.getName() + " (" + parameter.getType() + ")");
					}
				}
			}
		}
	}

	public static String getIP() {
		String ip = "";
		try {
			WSDL wsdl = new WSDL(Resources.ipWebServicePath);
			// Only the first service is used; a WSDL with no services throws an index exception,
			// which the catch turns into the error message.
			Service service = wsdl.getServices()[0];
			Method method = service.getMethod("getIP");
			Parameters parameters = method.getParameters();
			// The operation's parameters are sent as the WSDL defines them, with no values set.
			SoapRequest soap = new SoapRequest(service, method, parameters);
			ip = soap.getResponse().toString();
			System.out.println("IP is " + ip);
		} catch (Exception exception) {
			exception.printStackTrace();
			ip = "Unable to get IP and Port from given web service. Check your web service path. " + exception.getMessage();
			logger.error("Error while getting ip:port from web service : ", exception);
		}

		return ip;
	}

	public static String getIpPort(String userId) {
		String ipPort = "";
		try {
			WSDL wsdl = new WSDL(Resources.ipWebServicePath);
			Service service = wsdl.getServices()[0];
			Method method = service.getMethod("getServerInfoFromUserId");
			Parameters parameters = method.getParameters();
			// The name "userId" must match the parameter name declared in the WSDL, or the value
			// is not applied.
			parameters.setValue("userId", userId);
			SoapRequest soap = new SoapRequest(service, method, parameters);
			ipPort = soap.getResponse().toString();
		} catch (Exception exception) {
			exception.printStackTrace();
			System.out.println(exception);
			ipPort = "Unable to get IP and Port from given web service. Check your web service path. " + exception.getMessage();
			logger.error("Error while getting ip:port from web service : ", exception);
		}

		return ipPort;
	}

	public static String registerUser(String clientName, String mobileNo, String emailId) {
		String response = "";
		try {
			// Registration reads its own WSDL path, separate from the one used by the IP lookups.
			WSDL wsdl = new WSDL(Resources.registrationWebServicePath);
			Service service = wsdl.getServices()[0];
			Method method = service.getMethod("registerUser");
			Parameters parameters = method.getParameters();
			parameters.setValue("clientName", clientName);
			parameters.setValue("mobileNo", mobileNo);
			parameters.setValue("emailId", emailId);
			SoapRequest soap = new SoapRequest(service, method, parameters);
			response = soap.getResponse().toString();
		} catch (Exception exception) {
			exception.printStackTrace();
			response = "Unable to connect to server for registration. Server is down. " + exception.getMessage();
			logger.error("Unable to connect to server for registration : ", exception);
		}

		return response;
	}
}
