/*
 * Binds an error request that carries no data: parse requires the element's start event, steps one
 * event forward and requires an end element. It returns a fresh DepartureTimeErrorRequest with no
 * fields set and also stores it as the context's model.
 */
package domain.backend.mbb.v1.binders.exi.remotedeparturetimeprogramming.departuretimeprogrammingsync;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimeErrorRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DepartureTimeErrorRequestBinder implements IModelBinder {
	
	@Override
	public Object parse(BindingContext context) throws BinderException
	{
		try
		{
			ExiBindingContext exiContext = (ExiBindingContext) context;
			Reader reader = exiContext.reader;
			new ExiBindingContext(reader, null, "http://www.vw.com/mbb/remoteDepartureTimeProgramming", exiContext.name); 
			
			// 1 = start element, 2 = end element
			ExiUtils.require(reader, 1, null, exiContext.name);
			// Only one event is consumed, so the element is expected to be empty: whatever follows
			// its start must be the end element that the next check requires.
			reader.next();
			
			DepartureTimeErrorRequest bean = new DepartureTimeErrorRequest();
			
			ExiUtils.require(reader, 2, null, null);
			exiContext.model = bean;
			
			return bean;
		}
		catch(NumberFormatException e)
		{
			// Each failure is logged under this class name and rethrown as BinderException
			// carrying the original cause.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} 
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (EFXException e)
		{
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
