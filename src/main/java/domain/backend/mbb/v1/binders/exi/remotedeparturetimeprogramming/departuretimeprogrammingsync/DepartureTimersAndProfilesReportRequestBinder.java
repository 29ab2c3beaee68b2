/*
 * Binds the wrapper request element around a DepartureTimersAndProfilesReportType. parse requires
 * a start element for the context's name and delegates to
 * DepartureTimersAndProfilesReportTypeBinder on the shared reader when that name is
 * departureTimersAndProfilesReport. It then requires an end element and sets the bean as the
 * context's model.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departuretimeprogrammingsync;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportTypeBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimersAndProfilesReportRequest;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimersandprofilesreportrequest.DepartureTimersAndProfilesReportType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DepartureTimersAndProfilesReportRequestBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try
		{
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader reader = exiContext.reader;
			// The child context inherits this element's name, so the delegated binder expects the
			// very element this method just required.
			ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/departureTimersAndProfilesReportRequest", exiContext.name);

			// 1 = start element, 2 = end element
			ExiUtils.require(reader, 1, null, exiContext.name);
						
			DepartureTimersAndProfilesReportRequest bean = new DepartureTimersAndProfilesReportRequest();
			
			// The loop body runs once; the trailing break ends it whether or not the name matched.
			while(true)
			{
				// The test uses the name supplied in the context rather than the reader's local
				// name; for any other name the returned bean has no report.
				if("departureTimersAndProfilesReport".equals(exiContext.name)){
					IModelBinder binder = new DepartureTimersAndProfilesReportTypeBinder();
					
					Object ret = binder.parse(childContext);
					bean.setDepartureTimersAndProfilesReport((DepartureTimersAndProfilesReportType)ret);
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
