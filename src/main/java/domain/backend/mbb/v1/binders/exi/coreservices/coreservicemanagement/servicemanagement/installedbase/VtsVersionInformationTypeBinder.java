/*
 * Reads a VtsVersionInformationType element from the EXI reader, filling its HardwareVersion and
 * SoftwareVersion text fields. Once the opening start element is required, the loop advances
 * through events and hands each child start element to a SimpleTypeBinder that shares the same
 * reader. The first end element or end of document stops the loop, and the closing end element is
 * then required. The model is returned and also left on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsVersionInformationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI binder for VtsVersionInformationType.
 * <br><br>XML schema: <pre>&lt;complexType name="VtsVersionInformationType"></pre>
 */
public class VtsVersionInformationTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingCtx) throws BinderException 
	{
		try
		{
			ExiBindingContext ctx = (ExiBindingContext) bindingCtx;
			Reader r = ctx.reader;
	
			// childCtx carries the current child's local name to SimpleTypeBinder, and that name
			// is overwritten at every start element before the binder is called.
			ExiBindingContext childCtx = new ExiBindingContext(r, null, "http://www.vendor.example/mbb/serviceManagement", ctx.name);
			
			//xsd:startElement tns:VtsVersionInformationType
			ExiUtils.require(r, 1, null, ctx.name);
	
			VtsVersionInformationType m = new VtsVersionInformationType();
	
			// event types: 0 start document, 1 start element, 2 end element, 9 end document
			boolean done = r.eventType == 2 || r.eventType == 9;
			while(!done)
			{
				r.next();
	 			switch(r.eventType)
				{
				// Events other than the four handled cases, such as character or attribute events,
				// land here and are ignored.
				default:
					break;
				case 9:
					done = true;
					break;
				case 2:
					done = true;
					break;
				// A start-document event inside an element means the stream is malformed, so
				// parsing stops with a BinderException.
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					childCtx.name = r.localName;

					//xsd:element HardwareVersion:#simpleType minOccurs="0" maxOccurs="1"
					if("HardwareVersion".equals(r.localName))
					{
						IModelBinder b;
						Object o;
						b = new SimpleTypeBinder();
						o = b.parse(childCtx);
						// The result is cast to String. An absent element leaves the field as the
						// constructor set it, and a repeated one is overwritten by its last value.
						m.setHardwareVersion((String) o);
					}
	
					//xsd:element SoftwareVersion:#simpleType minOccurs="0" maxOccurs="1"
					else if("SoftwareVersion".equals(r.localName))
					{
						IModelBinder b;
						Object o;
						b = new SimpleTypeBinder();
						o = b.parse(childCtx);
						m.setSoftwareVersion((String) o);
					}
					break;
				}
			}
			
			//xsd:endElement
			ExiUtils.require(r, 2, null, null);
	
			ctx.model = m;

			return m;
		}
		catch(NumberFormatException e)
		{
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			// Each catch logs under this class's name and rethrows with the original message and
			// cause, so callers see these three failure kinds as BinderException.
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
