/*
 * Reads a VehicleLocalGroupStateListType element holding any number of group entries. Each group
 * start element is handed to GroupTypeBinder on the shared reader, and the resulting GroupType is
 * appended to the model's list in document order. The first end element or end of document stops
 * the loop, the closing end element is required, and the model is returned and stored on the
 * caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.GroupType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.VehicleLocalGroupStateListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * EXI binder for VehicleLocalGroupStateListType.
 * <br><br>XML schema: <pre>&lt;complexType name="VehicleLocalGroupStateListType"></pre>
 */
public class VehicleLocalGroupStateListTypeBinder implements IModelBinder {
	

	@Override
	public Object parse(BindingContext bindingCtx) throws BinderException 
	{
		try
		{
			ExiBindingContext ctx = (ExiBindingContext) bindingCtx;
			Reader r = ctx.reader;
	
			ExiBindingContext childCtx = new ExiBindingContext(r, null, "http://www.vendor.example/mbb/localServiceStateListRequest", ctx.name);
			
			//xsd:startElement tns:VehicleLocalGroupStateListType
			ExiUtils.require(r, 1, null, ctx.name);
	
			VehicleLocalGroupStateListType m = new VehicleLocalGroupStateListType();
	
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
					// The child context's name is set before any branch runs, so GroupTypeBinder
					// sees the element it is about to read.
					childCtx.name = r.localName;

					//xsd:element group:GroupType minOccurs="0" maxOccurs="unbounded"
					if("group".equals(r.localName))
					{
						IModelBinder b;
						Object o;
						b = new GroupTypeBinder();
						// GroupTypeBinder reads the group through its own end element, including
						// any nested elements, so this loop resumes after that group.
						o = b.parse(childCtx);
						// The list is created only when the first group arrives. With no group
						// children, the field keeps whatever the constructor gave it.
						if(m.getGroup() == null)
							m.setGroup(new ArrayList<GroupType>());
						// Two group elements give a list of two GroupType entries, in document
						// order.
						m.getGroup().add((GroupType) o);
					}
					// Start elements with other names reach this break and are not bound.
					break;
				}
			}
			
			//xsd:endElement
			ExiUtils.require(r, 2, null, null);
	
			// The model is stored on the caller's context as well as returned.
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
			// Decoder errors are logged, then rethrown with the original message and cause.
			throw new BinderException(e.getMessage(), e);
		}
	}
}
