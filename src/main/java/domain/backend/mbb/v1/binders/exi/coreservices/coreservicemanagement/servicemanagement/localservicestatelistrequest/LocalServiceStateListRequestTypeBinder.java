/*
 * Reads a LocalServiceStateListRequestType element with an optional localServiceStateList and an
 * optional vehicleLocalGroupStateList. parse requires the opening start element, then loops over
 * reader events and sends each recognised child start element to LocalServiceStateListTypeBinder
 * or VehicleLocalGroupStateListTypeBinder. Those binders read further down, to
 * VehicleLocalServiceStateType and GroupType entries, on the same reader. The loop stops at the
 * first end element or end of document, the closing end element is required, and the model is
 * returned and placed on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListRequestType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.VehicleLocalGroupStateListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI binder for LocalServiceStateListRequestType.
 * <br><br>XML schema: <pre>&lt;complexType name="LocalServiceStateListRequestType"></pre>
 */
public class LocalServiceStateListRequestTypeBinder implements IModelBinder {
	

	@Override
	public Object parse(BindingContext bindingCtx) throws BinderException 
	{
		try
		{
			ExiBindingContext ctx = (ExiBindingContext) bindingCtx;
			Reader r = ctx.reader;
	
			// Both child binders receive this single context, which shares the parent's reader;
			// only its name is changed between children.
			ExiBindingContext childCtx = new ExiBindingContext(r, null, "http://www.vendor.example/mbb/localServiceStateListRequest", ctx.name);
			
			//xsd:startElement tns:LocalServiceStateListRequestType
			ExiUtils.require(r, 1, null, ctx.name);
	
			LocalServiceStateListRequestType m = new LocalServiceStateListRequestType();
	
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
					childCtx.name = r.localName;

					//xsd:element localServiceStateList:LocalServiceStateListType minOccurs="0" maxOccurs="1"
					if("localServiceStateList".equals(r.localName))
					{
						IModelBinder b;
						Object o;
						// The two children may appear in either order, since dispatch happens by
						// local name each time a start element arrives.
						b = new LocalServiceStateListTypeBinder();
						o = b.parse(childCtx);
						// The cast relies on the child binder returning its own model type, and a
						// second localServiceStateList replaces the first.
						m.setLocalServiceStateList((LocalServiceStateListType) o);
					}
	
					//xsd:element vehicleLocalGroupStateList:VehicleLocalGroupStateListType minOccurs="0" maxOccurs="1"
					else if("vehicleLocalGroupStateList".equals(r.localName))
					{
						IModelBinder b;
						Object o;
						b = new VehicleLocalGroupStateListTypeBinder();
						o = b.parse(childCtx);
						m.setVehicleLocalGroupStateList((VehicleLocalGroupStateListType) o);
					}
					// Start elements whose names match neither branch reach this break without a
					// binder call.
					break;
				}
			}
			
			//xsd:endElement
			ExiUtils.require(r, 2, null, null);
	
			// The caller's context receives the model too, matching what the other binders here
			// do.
			ctx.model = m;

			return m;
		}
		catch(NumberFormatException e)
		{
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			// The number-format failure is logged, then rethrown as BinderException with its
			// message and cause.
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
