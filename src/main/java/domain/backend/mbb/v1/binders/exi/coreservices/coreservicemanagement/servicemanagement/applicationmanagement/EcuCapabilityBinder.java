/*
 * Binds an EcuCapability from attributes alone. After requiring event type 1 for its element, it
 * advances through events, sends each type 3 event to handleAttribute, and stops at the first type
 * 2 or 9. Type 1 events only update the local context's name, and no child binder is called, so
 * nested elements and text are skipped. Four string attributes are recognised; any other attribute
 * is ignored.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.EcuCapability;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class EcuCapabilityBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext)
	throws BinderException {
		try {
			ExiBindingContext bContext = (ExiBindingContext)bindingContext;
			Reader reader = bContext.reader;
			ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", bContext.name);
			ExiUtils.require(reader, 1, null, bContext.name );
			final EcuCapability model = new EcuCapability();
			boolean stop = reader.eventType==2 || reader.eventType == 9;
			while (!stop) {
				reader.next();
				// Types with no case here, such as 4, fall out of the switch and are skipped
				// silently.
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
					case 3:
						handleAttribute(reader, model);
						break;
					case 1:
						context.name = reader.localName;
						break;
					case 2:
						stop = true;
						break;
					case 9:
						stop = true;
						break;
				}
				// Because nested openings are not consumed, a type 2 event from a nested element
				// would also end the loop.
				if (stop) {
					break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
			bContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Each caught failure is logged under this class name and rewrapped as a
			// BinderException with the same message and cause.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
	private void handleAttribute(Reader reader, final EcuCapability model) throws EFXException, IOException
	{
		String attributeName = reader.localName;
		// Each recognised attribute maps to one setter, and a null value becomes "". A repeated
		// attribute overwrites the earlier value.
		if ( "diagnosticAddress".equals(attributeName) ) {
			String value = reader.value; 
			model.setDiagnosticAddress( value==null ? "" : value );
		} else if ( "hwVersion".equals(attributeName) ) {
			String value = reader.value; 
			model.setHwVersion( value==null ? "" : value );
		} else if ( "partNumber".equals(attributeName) ) {
			String value = reader.value; 
			model.setPartNumber( value==null ? "" : value );
		} else if ( "swVersion".equals(attributeName) ) {
			String value = reader.value; 
			model.setSwVersion( value==null ? "" : value );
		} 
		
	}

}
