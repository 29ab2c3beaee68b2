/*
 * Binds the wrapper request element around a DepartureTimeBasicSettingsReportType. parse requires
 * a start element for the context's name and delegates to
 * DepartureTimeBasicSettingsReportTypeBinder on the same reader when that name is
 * departureTimeBasicSettingsReport. It then requires an end element and records the bean as the
 * context's model.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departuretimeprogrammingsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest.DepartureTimeBasicSettingsReportTypeBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest.DepartureTimeBasicSettingsReportType;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimeBasicSettingsReportRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DepartureTimeBasicSettingsReportRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try
		{
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader reader = exiContext.reader;
			// The child context starts with the same name as this one, so the delegated binder
			// checks for the same element name this method just required.
			ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest", exiContext.name);

			// 1 = start element, 2 = end element
			ExiUtils.require(reader, 1, null, exiContext.name);
						
			DepartureTimeBasicSettingsReportRequest bean = new DepartureTimeBasicSettingsReportRequest();
			
			// The loop body runs exactly once because of the unconditional break.
			while(true)
			{
				// The choice rests on the name the caller gave in the context, not on the reader's
				// current local name; with any other name the bean is returned with no report set.
				if("departureTimeBasicSettingsReport".equals(exiContext.name)){
					IModelBinder binder = new DepartureTimeBasicSettingsReportTypeBinder();
					
					Object ret = binder.parse(childContext);
					bean.setDepartureTimeBasicSettingsReport((DepartureTimeBasicSettingsReportType)ret);
				}
				
				break;
			}
			
			ExiUtils.require(reader, 2, null, null);
			exiContext.model = bean;
			
			return bean;
		}
		catch(NumberFormatException e)
		{
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} 
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
}
