/*
 * Servlet that, before the normal Spring Vaadin startup, copies the ui.vaadin.productionMode
 * application property into the servlet context's productionMode init parameter.
 */
package kz.mellavia.ui;

import com.vaadin.spring.server.SpringVaadinServlet;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import kz.mellavia.util.PropertyConfigurer;

public class DdmSpringVaadinServlet extends SpringVaadinServlet
{

    @Override
    public void init(ServletConfig servletConfig) throws ServletException
    {
        // Runs before super.init so the parameter is already set when Vaadin reads its
        // configuration.
        setupProductionMode(servletConfig);
        super.init(servletConfig);
    }

    private void setupProductionMode(ServletConfig servletConfig)
    {
        String productionMode = PropertyConfigurer.getProperty("ui.vaadin.productionMode");

        if (productionMode != null)
        {
            servletConfig.getServletContext().setInitParameter("productionMode", productionMode);
        }
    }

}
