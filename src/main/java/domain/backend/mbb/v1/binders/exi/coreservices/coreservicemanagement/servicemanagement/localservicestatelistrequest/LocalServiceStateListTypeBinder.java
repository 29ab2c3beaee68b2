/*
 * Reads a LocalServiceStateListType element that holds any number of vehicleLocalServiceState
 * entries. Each matching child start element is parsed by VehicleLocalServiceStateTypeBinder on
 * the shared reader and appended to the model's list in document order. The first end element or
 * end of document ends the loop. After the closing end element is required, the model is returned
 * and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.VehicleLocalServiceStateType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * EXI binder for LocalServiceStateListType.
 * <br><br>XML schema: <pre>&lt;complexType name="LocalServiceStateListType"></pre>
 */
public class LocalServiceStateListTypeBinder implements IModelBinder {
	

	@Override
	public Object parse(BindingContext bindingCtx) throws BinderException 
	{
		try
		{
			ExiBindingContext ctx = (ExiBindingContext) bindingCtx;
			Reader r = ctx.reader;
	
			ExiBindingContext childCtx = new ExiBindingContext(r, null, "http://www.vendor.example/mbb/localServiceStateListRequest", ctx.name);
			
			//xsd:startElement tns:LocalServiceStateListType
			ExiUtils.require(r, 1, null, ctx.name);
	
			LocalServiceStateListType m = new LocalServiceStateListType();
	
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
					// A start-document event inside this element is treated as malformed input.
					throw new BinderException("Invalid Xml format!");
				case 1:
					childCtx.name = r.localName;

					//xsd:element vehicleLocalServiceState:VehicleLocalServiceStateType minOccurs="0" maxOccurs="unbounded"
					if("vehicleLocalServiceState".equals(r.localName))
					{
						IModelBinder b;
						Object o;
						b = new VehicleLocalServiceStateTypeBinder();
						o = b.parse(childCtx);
						// The list is created on the first entry. An element with no entries
						// leaves the field as the model's constructor set it, rather than creating
						// an empty list here.
						if(m.getVehicleLocalServiceState() == null)
							m.setVehicleLocalServiceState(new ArrayList<VehicleLocalServiceStateType>());
						// Three vehicleLocalServiceState children give one list creation and three
						// appends, kept in the order they appear.
						m.getVehicleLocalServiceState().add((VehicleLocalServiceStateType) o);
					}
					break;
				}
			}
			
			//xsd:endElement
			ExiUtils.require(r, 2, null, null);
	
			// The model is left on the caller's context as well as returned.
			ctx.model = m;

			return m;
		}
		catch(NumberFormatException e)
		{
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			// Logged under this class's name, then rethrown with the original message and cause.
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
