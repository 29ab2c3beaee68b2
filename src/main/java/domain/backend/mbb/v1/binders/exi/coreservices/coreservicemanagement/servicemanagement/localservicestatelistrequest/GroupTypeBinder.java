/*
 * Reads a GroupType element whose values come from attributes rather than child elements.
 * Attribute events go to handleAttribute, which fills enabled and name, while nested elements are
 * stepped over without being bound. A depth counter tracks nesting, so only the end element that
 * matches the group's own start ends the loop. The closing end element is then required, and the
 * model is returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.GroupType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * EXI binder for GroupType.
 * <br><br>XML schema: <pre>&lt;complexType name="GroupType"></pre>
 */
public class GroupTypeBinder implements IModelBinder {
	

	@Override
	public Object parse(BindingContext bindingCtx) throws BinderException 
	{
		try
		{
			ExiBindingContext ctx = (ExiBindingContext) bindingCtx;
			Reader r = ctx.reader;
	
			ExiBindingContext childCtx = new ExiBindingContext(r, null, "http://www.vendor.example/mbb/localServiceStateListRequest", ctx.name);
			
			//xsd:startElement tns:GroupType
			ExiUtils.require(r, 1, null, ctx.name);
	
			GroupType m = new GroupType();
	
			// event types: 0 start document, 1 start element, 2 end element, 3 attribute, 9 end document
			boolean done = r.eventType == 2 || r.eventType == 9;
			// depth counts nested elements that are currently open. For a group holding one child
			// x, start x raises depth to 1 and end x lowers it to 0, so the next end element, the
			// group's own, sets done.
			int depth = 0;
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
					if(depth > 0)
						depth--;
					else
						done = true;
					break;
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					// Nested elements are not parsed. Their name is recorded and depth is raised,
					// and the events inside them pass through this same loop.
					childCtx.name = r.localName;
					depth++;
					break;
				case 3:
					handleAttribute(r, m);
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

	/**
	 * Takes the current attribute's local name and value from the reader. Attribute names other
	 * than enabled and name are ignored.
	 */
	private void handleAttribute(Reader r, GroupType m) throws EFXException, IOException
	{
		String name = r.localName;

		if("enabled".equals(name))
		{
			String str = r.value;
		    m.setEnabled(Booleans.parseBoolean(str));
		}

		else if("name".equals(name))
		{
			String str = r.value;
		    // A missing value is stored as an empty string, so name is never set to null here.
		    m.setName(str == null ? "" : str);
		}
	}
}
