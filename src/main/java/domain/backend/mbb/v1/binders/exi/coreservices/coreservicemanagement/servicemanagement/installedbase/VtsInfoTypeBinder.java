/*
 * Reads one VtsInfoType element from the EXI reader into a VtsInfoType model. After
 * ExiUtils.require is called for the opening start element, parse advances the shared reader event
 * by event and hands the vtsCapabilities and vtsVersionInformation children to their own binders,
 * which consume events from that same reader. The first end element or end of document stops the
 * loop, and the closing end element is then required. The model is returned and also stored on the
 * caller's context, and decoder, I/O and number-format failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsCapabilitiesType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsVersionInformationType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI binder for VtsInfoType.
 * <br><br>XML schema: <pre>&lt;complexType name="VtsInfoType"></pre>
 */
public class VtsInfoTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingCtx) throws BinderException 
	{
		try
		{
			ExiBindingContext ctx = (ExiBindingContext) bindingCtx;
			Reader r = ctx.reader;
	
			// One child context is built up front and reused for every child element. It wraps the
			// same reader, so each child binder advances the stream this loop reads, and only its
			// name changes from one element to the next.
			ExiBindingContext childCtx = new ExiBindingContext(r, null, "http://www.vendor.example/mbb/serviceManagement", ctx.name);
			
			//xsd:startElement tns:VtsInfoType
			ExiUtils.require(r, 1, null, ctx.name);
	
			VtsInfoType m = new VtsInfoType();
	
			// event types: 0 start document, 1 start element, 2 end element, 9 end document
			boolean done = r.eventType == 2 || r.eventType == 9;
			// done is evaluated after the start-element requirement, so a reader already on an end
			// element or end of document skips the loop and yields an empty model.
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
					childCtx.name = r.localName;

					//xsd:element vtsCapabilities:VtsCapabilitiesType minOccurs="0" maxOccurs="1"
					if("vtsCapabilities".equals(r.localName))
					{
						IModelBinder b;
						Object o;
						b = new VtsCapabilitiesTypeBinder();
						// The child binder reads its element through its own closing end element,
						// so the next r.next() here sees whatever follows that child.
						o = b.parse(childCtx);
						// A second vtsCapabilities element calls the setter again, so the last
						// occurrence wins.
						m.setVtsCapabilities((VtsCapabilitiesType) o);
					}
	
					//xsd:element vtsVersionInformation:VtsVersionInformationType minOccurs="0" maxOccurs="1"
					else if("vtsVersionInformation".equals(r.localName))
					{
						IModelBinder b;
						Object o;
						b = new VtsVersionInformationTypeBinder();
						o = b.parse(childCtx);
						m.setVtsVersionInformation((VtsVersionInformationType) o);
					}
					break;
				}
			}
			
			//xsd:endElement
			ExiUtils.require(r, 2, null, null);
	
			// Storing the model on the caller's context lets the caller take the result from the
			// context as well as from the return value.
			ctx.model = m;

			return m;
		}
		catch(NumberFormatException e)
		{
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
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
