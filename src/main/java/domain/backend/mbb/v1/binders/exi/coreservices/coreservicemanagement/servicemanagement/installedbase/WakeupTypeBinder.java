/*
 * Reads a WakeupType element from the EXI stream into a WakeupType model whose seven optional text
 * fields (iccid, imei, imsi, euiccid, SMS, DENIEDCALL and msisdn) each come from a child element
 * read by SimpleTypeBinder. parse requires the opening start element, then advances the shared
 * reader and dispatches each child start element on its local name until an end element or end of
 * document arrives. It then requires the closing end element. The finished model is returned and
 * stored on the caller's context, and decoder, I/O and number errors are logged and wrapped in
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.WakeupType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI binder for WakeupType.
 * <br><br>XML schema: <pre>&lt;complexType name="WakeupType"></pre>
 */
public class WakeupTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingCtx) throws BinderException 
	{
		try
		{
			ExiBindingContext ctx = (ExiBindingContext) bindingCtx;
			Reader r = ctx.reader;
	
			// The child context is created once and reused, and its name is reset at each start
			// element so SimpleTypeBinder is told which element it is reading.
			ExiBindingContext childCtx = new ExiBindingContext(r, null, "http://www.vendor.example/mbb/serviceManagement", ctx.name);
			
			//xsd:startElement tns:WakeupType
			ExiUtils.require(r, 1, null, ctx.name);
	
			WakeupType m = new WakeupType();
	
			// event types: 0 start document, 1 start element, 2 end element, 9 end document
			boolean done = r.eventType == 2 || r.eventType == 9;
			while(!done)
			{
				r.next();
	 			switch(r.eventType)
				{
				default:
					break;
				case 9:
					done = true;
					break;
				case 2:
					done = true;
					break;
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// Names are compared with String.equals, which is case-sensitive, so an
					// element named sms would not match the SMS branch.
					childCtx.name = r.localName;

					//xsd:element iccid:#simpleType minOccurs="0" maxOccurs="1"
					if("iccid".equals(r.localName))
					{
						IModelBinder b;
						Object o;
						b = new SimpleTypeBinder();
						o = b.parse(childCtx);
						// Children may arrive in any order because each start element is
						// dispatched by name. A name that matches none of the seven branches
						// reaches the break without any binder being called.
						m.setIccid((String) o);
					}
	
					//xsd:element imei:#simpleType minOccurs="0" maxOccurs="1"
					else if("imei".equals(r.localName))
					{
						IModelBinder b;
						Object o;
						b = new SimpleTypeBinder();
						o = b.parse(childCtx);
						m.setImei((String) o);
					}
	
					//xsd:element imsi:#simpleType minOccurs="0" maxOccurs="1"
					else if("imsi".equals(r.localName))
					{
						IModelBinder b;
						Object o;
						b = new SimpleTypeBinder();
						o = b.parse(childCtx);
						m.setImsi((String) o);
					}
	
					//xsd:element euiccid:#simpleType minOccurs="0" maxOccurs="1"
					else if("euiccid".equals(r.localName))
					{
						IModelBinder b;
						Object o;
						b = new SimpleTypeBinder();
						o = b.parse(childCtx);
						m.setEuiccid((String) o);
					}
	
					//xsd:element SMS:#simpleType minOccurs="0" maxOccurs="1"
					else if("SMS".equals(r.localName))
					{
						IModelBinder b;
						Object o;
						b = new SimpleTypeBinder();
						o = b.parse(childCtx);
						m.setSMS((String) o);
					}
	
					//xsd:element DENIEDCALL:#simpleType minOccurs="0" maxOccurs="1"
					else if("DENIEDCALL".equals(r.localName))
					{
						IModelBinder b;
						Object o;
						b = new SimpleTypeBinder();
						o = b.parse(childCtx);
						m.setDENIEDCALL((String) o);
					}
	
					//xsd:element msisdn:#simpleType minOccurs="0" maxOccurs="1"
					else if("msisdn".equals(r.localName))
					{
						IModelBinder b;
						Object o;
						b = new SimpleTypeBinder();
						o = b.parse(childCtx);
						// A repeated msisdn, like any repeated field here, calls its setter again,
						// so the later value replaces the earlier one.
						m.setMsisdn((String) o);
					}
					break;
				}
			}
			
			//xsd:endElement
			ExiUtils.require(r, 2, null, null);
	
			// The model is placed on the caller's context in addition to being returned.
			ctx.model = m;

			return m;
		}
		catch(NumberFormatException e)
		{
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			// The I/O failure is logged, then rethrown with its message and original cause kept.
			throw new BinderException(e.getMessage(), e);
		}
		catch(IOException e)
		{
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch(EFXException e)
		{
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
